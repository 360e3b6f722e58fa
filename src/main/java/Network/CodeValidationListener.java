/*
 * Revalidates the code field whenever its document changes and, if the code passes, asks the panel
 * to recompute its result. All three callbacks run the same check-then-update step against the
 * panel given at construction.
 */
package Network;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Validates the code input on every document change and updates the result.
 */
final class CodeValidationListener implements DocumentListener {

    /**
     * Shared with the panel, so this listener reads the panel's current fields and never holds a
     * copy of the code.
     */
    private CalculatorPanel calculatorPanel;

    CodeValidationListener(CalculatorPanel calculatorPanel) {
        this.calculatorPanel = calculatorPanel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void insertUpdate(DocumentEvent e) {
        // If the check fails, updateResult is skipped, so the previous result stays on screen.
        if (Validator.check(this.calculatorPanel.codeField,
                "kode", this.calculatorPanel.getCode())) {
            this.calculatorPanel.inputField.getText();
            this.calculatorPanel.updateResult();
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void removeUpdate(DocumentEvent e) {
        if (Validator.check(this.calculatorPanel.codeField,
                "kode", this.calculatorPanel.getCode())) {
            this.calculatorPanel.inputField.getText();
            this.calculatorPanel.updateResult();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void changedUpdate(DocumentEvent e) {
        // Swing calls this for attribute changes rather than text edits, but the same check still
        // runs.
        if (Validator.check(this.calculatorPanel.codeField,
                "kode", this.calculatorPanel.getCode())) {
            this.calculatorPanel.inputField.getText();
            this.calculatorPanel.updateResult();
        }
    }
}
