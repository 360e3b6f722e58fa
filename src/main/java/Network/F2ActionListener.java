package Network;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class F2ActionListener implements ActionListener {
    private CalculatorPanel calculatorPanel;
    
    F2ActionListener(CalculatorPanel calculatorPanel) {
        this.calculatorPanel = calculatorPanel;
    }

    @Override
    /**
     * Forward the action performed to the calculatorPanel's handleF2-method
     * @param e Event storing the action performed
     */
    public final void actionPerformed(ActionEvent e) {
        // A null panel passed to the constructor only fails here, on the first F2 action.
        this.calculatorPanel.handleF2(e);
    }
}
