package Network;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Обработчик действий мыши на компоненте
 *
 */
final class PanelMouseHandler
extends MouseAdapter{
	
	private Panel owner;
	
	PanelMouseHandler(Panel owner){
		this.owner = owner;
	}
	
	@Override
	public final void mouseClicked(MouseEvent e){
		// Fires only at count 2; a third rapid click reports 3 and is ignored.
		if(e.getClickCount() == 2){
			owner.onDoubleClick();
		}
	}
	
}
