package prilalio.net.kcswords;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class KCSwordsTest {
	static final Path CONFIG = Path.of("plugins/KCSwords/config.yml");
	static final String USAGE = "/kcswords reload | /kcswords give <player> <number>\n";
	static final String SWORD = "Steve holds [DIAMOND_SWORD [§6Kills: §a0§6]]\n";
	static final String REFUSED = "[Steve] §cA KCSword can't be enchanted!\nSteve is refused\n";
	final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	Server server;

	@Before
	public void start() throws Exception {
		Files.deleteIfExists(CONFIG);
		System.setOut(new PrintStream(printed, true));
		server = new Server();
	}

	String run(String... lines) {
		printed.reset();
		for (String line : lines) server.dispatch(line);
		return printed.toString();
	}

	void editLoreText() throws Exception {
		Files.writeString(CONFIG, Files.readString(CONFIG).replace("Kills", "Victims"));
	}

	@Test
	public void bareCommandPrintsUsage() {
		assertEquals(USAGE, run("kcswords"));
	}

	@Test
	public void giveAndItsRefusals() {
		run("join Steve");
		assertEquals(USAGE, run("kcswords give Steve"));
		assertEquals("§cThe first argument was not found!\n", run("kcswords take Steve 1"));
		assertEquals("§cThe Player is offline!\n", run("kcswords give Alex 1"));
		assertEquals("§cThe last argument has to be a number!\n", run("kcswords give Steve one"));
		assertEquals("§cThe last argument has to be a number greater than 0!\n", run("kcswords give Steve 0"));
		assertEquals("§cThis swordnumber doesnt exist!\n", run("kcswords give Steve 2"));
		run("kcswords give Steve 1");
		assertEquals(SWORD, run("inv Steve"));
	}

	@Test
	public void reloadReadsEditedFileAndSavesMissingOneEmpty() throws Exception {
		editLoreText();
		run("join Steve", "kcswords reload", "kcswords give Steve 1");
		assertEquals(SWORD.replace("Kills", "Victims"), run("inv Steve"));
		Files.delete(CONFIG);
		run("kcswords reload");
		assertEquals("{}\n", Files.readString(CONFIG));
	}

	@Test
	public void killCountsUpWithCurrentLoreText() throws Exception {
		run("join Steve", "join Alex", "kcswords give Steve 1", "kill Alex Steve");
		assertEquals(SWORD.replace('0', '1'), run("inv Steve"));
		editLoreText();
		run("kcswords reload", "kill Alex Steve");
		assertEquals(SWORD.replace('0', '2').replace("Kills", "Victims"), run("inv Steve"));
	}

	@Test
	public void swordsKeptOnDeathAndGivenBackOnce() {
		run("join Steve", "join Alex APPLE", "kcswords give Alex 1");
		assertEquals("Alex drops [APPLE]\n", run("kill Alex Steve"));
		run("respawn Alex", "respawn Alex");
		assertEquals(SWORD.replace("Steve", "Alex"), run("inv Alex"));
	}

	@Test
	public void anvilRefusesBookAndEnchantedSameMaterial() {
		run("join Steve", "kcswords give Steve 1");
		assertEquals(REFUSED, run("anvil Steve ENCHANTED_BOOK"));
		assertEquals(REFUSED, run("anvil Steve DIAMOND_SWORD sharpness"));
		assertEquals("Steve takes it\nSteve takes it\n", run("anvil Steve DIAMOND_SWORD", "anvil Steve APPLE sharpness"));
	}
}
