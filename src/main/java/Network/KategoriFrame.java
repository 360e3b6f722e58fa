package Network;
import java.awt.event.MouseEvent;
import javax.swing.JFrame;

public final class KategoriFrame extends JFrame {

	private String getSelectedKategori() {
		// With nothing selected, getSelectedItem returns null and this throws
		// NullPointerException.
		return this.comboKategori.getSelectedItem().toString();
	}

	private void initKategoriListener() {
		this.comboKategori.addActionListener(new KategoriActionListener(this));
	}

	private String getSelectedKategoriItem() {
		return this.comboKategori.getSelectedItem().toString();
	}

	// Name of the category combo box matching the selected type
	final String kategoriComboName() {
		// Any item other than exactly "Pengeluaran" falls through to the income combo, so the
		// match is case-sensitive.
		if (this.getSelectedKategoriItem().equals("Pengeluaran")) {
			return "comboKategoriPengeluaran";
		}
		return "comboKategoriPemasukan";
	}

	final void updateNominalLabel() {
		if (this.comboKategori.getSelectedItem().toString().equals("Pengeluaran")) {
			this.labelNominal.setText("Pengeluaran Rp.");
		} else {
			this.labelNominal.setText("Pemasukan Rp.");
		}
	}

	static void dispatchMouseEvent(KategoriFrame frame, MouseEvent event) {
		frame.handleMouseEvent();
	}
}
