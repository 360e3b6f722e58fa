package Network;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Code and quantity entry of a sale or purchase: the item code, a quantity expression (e.g. "2*12") and the quantity
 * it gives. Enter in the code field goes on to the quantity; Enter there adds the line to the calculator's table (an
 * empty quantity becomes 1 first); Delete removes the selected line, F2 edits its quantity.
 */
class CalculatorPanel extends JPanel {
    JTextField codeField = new JTextField(12), expressionField = new JTextField(8), inputField = new JTextField(6);
    JLabel resultLabel = new JLabel(" ");
    Calculator calculator;

    CalculatorPanel(Calculator calculator) {
        super(new FlowLayout(FlowLayout.LEFT));
        this.calculator = calculator;
        inputField.setEditable(false);
        add(new JLabel("Kode"));
        add(codeField);
        add(new JLabel("Jumlah"));
        add(expressionField);
        add(new JLabel("="));
        add(inputField);
        add(resultLabel);
        codeField.getDocument().addDocumentListener(new CodeValidationListener(this));
        expressionField.getDocument().addDocumentListener(new ExpressionChangeListener(this));
        codeField.registerKeyboardAction(new EnterActionListener(this), HotKey.ENTER.getKeyStroke(), WHEN_FOCUSED);
        expressionField.getInputMap().put(CalculatorPanelKeyCommand.ENTER.getKeyStroke(), CalculatorPanelKeyCommand.ENTER.getName());
        expressionField.getActionMap().put(CalculatorPanelKeyCommand.ENTER.getName(), new EnterKeyAction(this, CalculatorPanelKeyCommand.ENTER.getName()));
        calculator.table.registerKeyboardAction(new DeleteActionListener(this), HotKey.DELETE.getKeyStroke(), WHEN_FOCUSED);
        registerKeyboardAction(new F2ActionListener(this), HotKey.F2.getKeyStroke(), WHEN_IN_FOCUSED_WINDOW);
    }

    String getCode() {
        return codeField.getText().trim();
    }

    // Name and line price (selling, or buying in a purchase) of the item with the code entered.
    void updateResult() {
        String[][] item = DatabaseQueries.getDataWhere("dBarang", new String[]{"nama", "satuan", "harga_beli", "harga_jual"}, null, null, "kode", getCode());
        resultLabel.setText(item.length == 0 ? " " : item[0][0] + "  " + RupiahFormat.formatAmount(item[0][calculator.priceColumn()]));
    }

    void updateInputFromExpression(String expression) {
        Double value = evaluate(expression.trim());
        inputField.setText(value == null ? "" : ReportUtils.formatNumber(value));
    }

    // Value of numbers joined by + - * / (* and / first), e.g. "2*12+3" gives 27; null for any other text.
    static Double evaluate(String expression) {
        Matcher m = Pattern.compile("([-+*/]?)\\s*(\\d+(?:\\.\\d+)?)\\s*").matcher(expression);
        double sum = 0, term = 0;
        int end = 0;
        while (m.find() && m.start() == end) {
            double v = Double.parseDouble(m.group(2));
            switch (m.group(1)) {
                case "*": term *= v; break;
                case "/": term /= v; break;
                default: sum += term; term = m.group(1).equals("-") ? -v : v;
            }
            end = m.end();
        }
        return end > 0 && end == expression.length() ? sum + term : null;
    }

    // Enter in the code field: on to the quantity once the code is an item's.
    void handleEnter(ActionEvent e) {
        if (DatabaseQueries.checkExistId("dBarang", "kode", getCode())) {
            expressionField.requestFocus();
        } else {
            resultLabel.setText("Kode tidak ditemukan");
        }
    }

    // No quantity yet: 1.
    void handleInput(ActionEvent e) {
        expressionField.setText("1");
        expressionField.requestFocus();
    }

    // Adds the line and starts the next one.
    void handleSequence(ActionEvent e) {
        if (!calculator.addItem(getCode(), RupiahFormat.parseAmount(inputField.getText()))) {
            resultLabel.setText("Kode tidak ditemukan");
            codeField.requestFocus();
            return;
        }
        codeField.setText("");
        expressionField.setText("");
        codeField.requestFocus();
    }

    void handleDelete(ActionEvent e) {
        int row = calculator.table.getSelectedRow();
        if (row >= 0) {
            CalcTableModel model = (CalcTableModel) calculator.table.getModel();
            model.removeRow(row);
            for (int i = 0; i < model.getRowCount(); i++) {
                model.getDataVector().get(i).set(0, i + 1);
            }
            model.fireTableDataChanged();
            calculator.label.setText(RupiahFormat.formatAmount(calculator.total() + ""));
        }
    }

    // Edits the quantity of the selected line, else of the last.
    void handleF2(ActionEvent e) {
        int row = calculator.table.getSelectedRow() >= 0 ? calculator.table.getSelectedRow() : calculator.table.getRowCount() - 1;
        if (row >= 0 && calculator.table.editCellAt(row, 4)) {
            calculator.table.getEditorComponent().requestFocus();
        }
    }
}
