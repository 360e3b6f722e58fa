package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EnterActionListener implements ActionListener {
    private CalculatorPanel calculatorPanel;

    EnterActionListener(CalculatorPanel calculatorPanel) {
        this.calculatorPanel = calculatorPanel;
    }

    @Override
    /**
     * Forward the action performed to the calculatorPanel's handleEnter-method
     * @param e Event storing the action performed
     */
    public final void actionPerformed(ActionEvent e) {
        // A null panel passed to the constructor only fails here, as a NullPointerException on the
        // first Enter action.
        this.calculatorPanel.handleEnter(e);
    }
}
