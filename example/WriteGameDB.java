/*
 * Command-line tool: the first argument is the database file path, and each further argument
 * becomes a Game added to one writer, which is flushed once at the end.
 */
import java.io.IOException;
import java.nio.file.Path;

import capslock.game_info.Game;
import capslock.game_info.JSONDBWriter;

/**
 * 引数: DBファイルパス ゲーム名...
 */
public final class WriteGameDB
{
	public static void main(final String[] args) throws IOException
	{
		final JSONDBWriter writer = new JSONDBWriter(Path.of(args[0]));
		for (int i = 1; i < args.length; i++)
		{
			writer.add(new Game(args[i]));
		}
		writer.flush();
	}
}
