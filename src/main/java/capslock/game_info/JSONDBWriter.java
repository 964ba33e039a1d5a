/*
 * Collects game entries as JSON objects in memory, then writes them all as one JSON array to a
 * path validated at construction. Callers chain add for each game and then call flush, which
 * replaces any existing file contents.
 */
package capslock.game_info;

import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import methg.commonlib.file_checker.FileChecker;

import org.json.JSONArray;

/**
 * JSON形式のゲーム情報DBファイルへの書き込みメソッドを提供するクラス．
 */
public final class JSONDBWriter
{
	/**
	 * This array is never cleared, so each flush writes every game added since construction.
	 */
	private final JSONArray gameList = new JSONArray();
	private final Path filePath;

	/**
	 * JSONゲーム情報DB書き込みオブジェクトを構築します．<br>
	 * dbPathが表す親ディレクトリが存在するか, 読み取り可能か, 実行可能か，dbPathが表すファイルが通常ファイルか,
	 * nullでないかが保証されません．<br>
	 * 
	 * @param dbPath DBファイルパス
	 */
	public JSONDBWriter(final Path dbPath) throws IllegalArgumentException
	{
		// If the check yields no path, orElseThrow turns that into IllegalArgumentException.
		filePath = new FileChecker(dbPath).onNotExists(dummy -> true)
				.onCannotRead(dummy -> true).onCanExec(dummy -> true).check()
				.orElseThrow(IllegalArgumentException::new);
	}

	/**
	 * ゲーム情報を格納します．<br>
	 * 
	 * @param game ゲーム情報
	 * @return 参照
	 */
	public final JSONDBWriter add(final Game game)
	{
		gameList.put(game.toJSON());
		return this;
	}

	/**
	 * 格納されたゲーム情報をファイルにフラッシュします．<br>
	 * アクセス権限がなかった場合,IOExceptionが発生します．<br>
	 * すでにファイルが存在していた場合, 既存の内容が破棄されます．<br>
	 * 
	 * @throws IOException ファイル書き込みに失敗した場合
	 */
	public final void flush() throws IOException
	{
		// TRUNCATE_EXISTING keeps a shorter array from leaving old trailing bytes.
		try (BufferedWriter bw = Files.newBufferedWriter(filePath,
				StandardOpenOption.CREATE, StandardOpenOption.WRITE,
				StandardOpenOption.TRUNCATE_EXISTING))
		{
			gameList.write(bw);
		}
		catch (final IOException ex)
		{
			System.err.println("Failed to write on " + filePath);// エラーメッセージ表示
			// Rethrown after logging so the caller still sees the failure.
			throw ex;
		}
	}
}
