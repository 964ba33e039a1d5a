/*
 * Holds one game name and turns it into a JSON object with a single name key.
 */
package capslock.game_info;

import org.json.JSONObject;

/**
 * ゲーム情報．
 */
public final class Game
{
	private final String name;

	/**
	 * @param name ゲーム名
	 */
	public Game(final String name)
	{
		this.name = name;
	}

	/**
	 * @return JSON形式のゲーム情報
	 */
	public final JSONObject toJSON()
	{
		return new JSONObject().put("name", name);
	}
}
