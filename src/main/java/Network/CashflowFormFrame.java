package Network;
import javax.swing.JFrame;

public final class CashflowFormFrame extends JFrame {

    public final void initAddForm() {
        mode = "tambah";

        initFormFields();

        formPanel.setTitle(titleField, "Tambah " + jenisKas.label, "cashflow");
    }

    private void initFormFields() {
        // Date chooser shows day-month-year
        dateChooser.setFormats(new String[]{"dd-MM-yyyy"});

        initLayout();

        dateChooser.setDate(formPanel.getDefaultDate());

        formPanel.addField(jenisKasCombo, "comboJenisKas");
        // New entries start with "Pengeluaran" selected in the type combo.
        jenisKasCombo.setSelectedItem("Pengeluaran");

        // Both text fields are emptied so the add form starts without leftover keterangan or
        // jumlah text.
        keteranganField.setText("");
        jumlahField.setText("");

        formPanel.addField(detailCombo, buildLabel());

        initDefaults();
        finishForm();
    }

}
