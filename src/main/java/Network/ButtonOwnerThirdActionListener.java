package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ButtonOwnerThirdActionListener implements ActionListener {
    private ButtonOwner owner;

    ButtonOwnerThirdActionListener(ButtonOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Same owner type as FourthActionListener, but routes to thirdAction instead of
        // fourthAction.
        ButtonOwner.thirdAction(owner, event);
    }
}
