/*
 * JUnit 4 tests of JSONDBWriter in a temporary folder: an ordered rewrite on flush, rejection of a
 * null path, and failure under a missing folder.
 */
package capslock.game_info;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JSONDBWriterTest
{
	@Rule
	public final TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void flushRewritesAllGamesInOrder() throws IOException
	{
		final Path db = folder.newFile().toPath();
		// The seeded content is longer than the expected output, so the assert checks that flush
		// truncates the file instead of overwriting only its start.
		Files.writeString(db, "[{\"name\":\"an older, longer list\"}]");
		final JSONDBWriter writer = new JSONDBWriter(db).add(new Game("A")).add(new Game("B"));
		writer.flush();
		assertEquals("[{\"name\":\"A\"},{\"name\":\"B\"}]", Files.readString(db));
		// Expecting A and B again shows that earlier games stay in the writer after a flush.
		writer.add(new Game("C")).flush();
		assertEquals("[{\"name\":\"A\"},{\"name\":\"B\"},{\"name\":\"C\"}]", Files.readString(db));
	}

	@Test(expected = IllegalArgumentException.class)
	public void nullPathIsRejected()
	{
		new JSONDBWriter(null);
	}

	@Test(expected = IOException.class)
	public void flushIntoMissingFolderFails() throws IOException
	{
		new JSONDBWriter(folder.getRoot().toPath().resolve("missing/db.json")).flush();
	}
}
