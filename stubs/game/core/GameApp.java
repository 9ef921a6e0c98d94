// Stand-in for the game itself, which these sources do not hold.
package game.core;

import com.badlogic.gdx.ApplicationAdapter;

public class GameApp extends ApplicationAdapter {
}
