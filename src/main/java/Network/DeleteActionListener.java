package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DeleteActionListener implements ActionListener {
    private CalculatorPanel calculatorPanel;

    DeleteActionListener(CalculatorPanel calculatorPanel) {
        this.calculatorPanel = calculatorPanel;
    }

    @Override
    /**
     * Forward the action performed to the calculatorPanel's handleDelete-method
     * @param e Event storing the action performed
     */
    public final void actionPerformed(ActionEvent e) {
        // A null panel passed to the constructor only fails here, as a NullPointerException on the
        // first Delete action.
        this.calculatorPanel.handleDelete(e);
    }
}
