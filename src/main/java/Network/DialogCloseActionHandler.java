package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Обработчик действий диалога
 *
 */
final
class DialogCloseActionHandler
implements ActionListener{
	
	private Dialog owner;
	
	DialogCloseActionHandler(Dialog owner){
		this.owner = owner;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e){
		// Closes the dialog only if its code passes validation; otherwise it stays open.
		if(Validator.check(owner.parent, "kode", Dialog.getCode(owner))){
			owner.close();
		}
	}
	
}
