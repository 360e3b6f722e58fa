/*
 * Sends key presses and typed characters, with the window given at construction, to
 * MainWindow.handleKeyPress.
 */
package Network;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Обработчик нажатия клавиш
 *
 */
final class KeyHandler
extends KeyAdapter{
	
	private MainWindow owner;
	
	KeyHandler(MainWindow owner){
		this.owner = owner;
	}
	
	@Override
	public final void keyPressed(KeyEvent e){
		MainWindow.handleKeyPress(owner, e);
	}

	/**
	 * Typed events go through too, so one character key can reach the handler twice.
	 */
	@Override
	public final void keyTyped(KeyEvent e){
		MainWindow.handleKeyPress(owner, e);
	}
	
}
