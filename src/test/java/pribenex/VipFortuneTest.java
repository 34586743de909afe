/*
 * Runs the plug-in end to end through the stub server's main, feeding each test's lines on
 * System.in and checking both the printed text and the config.yml left on disk. run deletes that
 * file first, so each run starts from the bundled defaults, and it restores System.out even if the
 * server throws. A perm line toggles a permission on the single player, so ADMIN and VIP grant the
 * admin and use permissions.
 */
package pribenex;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.Collections;

import org.junit.*;

public class VipFortuneTest {
    static final Path CONFIG = Paths.get("plugins/VipFortune/config.yml");
    static final String ADMIN = "perm vipfortune.command", VIP = "perm vipfortune.use", P = "[VipFortune] ";
    static final String LUCKY = P + "You were lucky and got extra loot!\n";

    static String run(String... lines) throws Exception {
        Files.deleteIfExists(CONFIG);
        PrintStream out = System.out;
        ByteArrayOutputStream told = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        System.setOut(new PrintStream(told));
        try {
            org.bukkit.craftbukkit.Main.main(null);
        } finally {
            System.setOut(out);
        }
        return told.toString();
    }

    static String config() throws IOException {
        return new String(Files.readAllBytes(CONFIG));
    }

    @Test
    public void start() throws Exception {
        assertTrue(run(ADMIN, "/vipfortune").contains("Chance: 10\n"));
        assertEquals("fortuneChance: 10\nworlds:\n  world: true\n", config());
    }

    @Test
    public void help() throws Exception {
        String page = run(ADMIN, "/vf");
        assertTrue(page.contains("----- [VipFortune] -----\n"));
        assertTrue(page.endsWith("in world: world\nEnabled in worlds: {world=true}\nFortune Chance: 10\n \n"));
        // The help and ? arguments print the same page as a bare /vf, so two calls give that page
        // exactly twice.
        assertEquals(page + page, run(ADMIN, "/vf help", "/vf ?"));
    }

    @Test
    public void addw() throws Exception {
        String out = run(ADMIN, "/vf addw world_nether", "/vf help");
        assertTrue(out.startsWith(P + "Success! World(world_nether) has been added!\n"));
        assertTrue(out.contains("worlds: {world=true, world_nether=true}\n"));
        assertTrue(config().endsWith("  world_nether: true\n"));
    }

    @Test
    public void remw() throws Exception {
        // At chance 100 the break would drop loot in an enabled world, so output that ends at
        // info's world line shows that removing the world turns drops off.
        String out = run(ADMIN, VIP, "/vf chance 100", "/vf remw world", "/vf info", "break DIAMOND_ORE");
        assertTrue(out.contains("World(world) has been removed!\n" + P + "Enabled in worlds: {world=false}\n"));
        assertTrue(out.endsWith("in world: world\n"));
        assertTrue(config().endsWith("  world: false\n"));
    }

    @Test
    public void chance() throws Exception {
        assertEquals(P + "Fortune chance has been set to: 42%\n", run(ADMIN, "/vf chance 42"));
        assertTrue(config().startsWith("fortuneChance: 42\n"));
    }

    @Test
    public void info() throws Exception {
        assertEquals(P + "Enabled in worlds: {world=true}\n" + P + "Fortune Chance: 10\n" + P + "You are in world: mine\n",
                run(ADMIN, "world mine", "/vf info"));
    }

    @Test
    public void extraLoot() throws Exception {
        String out = run(ADMIN, VIP, "/vf chance 100", "break DIAMOND_ORE", "break EMERALD_ORE");
        // At chance 100 each ore break drops its gem once and then prints the lucky message.
        assertTrue(out.endsWith("100%\nworld drops DIAMOND\n" + LUCKY + "world drops EMERALD\n" + LUCKY));
    }

    @Test
    public void mistakes() throws Exception {
        // Without ADMIN the player is refused, and vf without a slash runs as a non-player sender.
        assertEquals(P + "You don't have permissions!\n" + P + "Only players can use this command!\n", run("/vf chance 100", "vf"));
        String zero = "/vf chance 0\n" + String.join("\n", Collections.nCopies(1000, "break DIAMOND_ORE"));
        // The diamond break before VIP, the stone break and the emerald break under silk print
        // nothing. The second silk line removes silk, so the next emerald drops with the message,
        // and the 1000 breaks at chance 0 print nothing.
        String out = run(ADMIN, "/vf chance 100", "break DIAMOND_ORE", VIP, "break STONE", "silk", "break EMERALD_ORE", "silk",
                "break EMERALD_ORE", zero);
        assertTrue(out.endsWith("100%\nworld drops EMERALD\n" + LUCKY + P + "Fortune chance has been set to: 0%\n"));
    }
}
