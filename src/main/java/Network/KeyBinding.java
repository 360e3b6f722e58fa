/*
 * Pairs a display name with an unmodified key stroke for Enter and for Escape, so each binding can
 * be matched by its stroke and shown by its name.
 */
package Network;

import java.awt.event.KeyEvent;
import javax.swing.KeyStroke;

/**
 * Бинды для Enter и Esc
 *
 */
enum KeyBinding{
	
	/**
	 * A modifier mask of 0 means the stroke matches the bare key, with no Shift, Ctrl or Alt held.
	 */
	ENTER("ENTER", KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0)), 
	ESC("ESC", KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0));
	
	private final String name;
	private final KeyStroke stroke;
	
	/**
	 * Копия массива всех значений
	 */
	public static KeyBinding[] allValues(){
		return (KeyBinding[]) values().clone();
	}
	
	KeyBinding(String name, KeyStroke stroke){
		this.name = name;
		this.stroke = stroke;
	}
	
	public final String getName(){
		return name;
	}
	
	public final KeyStroke getStroke(){
		return stroke;
	}
	
	@Override
	public final String toString(){
		return name;
	}
	
}
