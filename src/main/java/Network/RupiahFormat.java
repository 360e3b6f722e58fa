package Network;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Fungsi-fungsi untuk membuat deretan angka menjadi format Rupiah
 */
public class RupiahFormat {

    /*=== Format Angka Pertama ===*/
    /**
     * Fungsi untuk merubah angka dalam bentuk Rp (Rupiah) dengan format angka
     * yang sudah ditentukan
     */
    public static String toRupiah(double d) {
        // Decimal places and the negative pattern still come from the default locale; only the
        // symbols below are replaced.
        DecimalFormat df = (DecimalFormat) DecimalFormat.getCurrencyInstance();
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();

        symbols.setCurrencySymbol("Rp ");
        symbols.setMinusSign('-');

        symbols.setMonetaryDecimalSeparator(',');

        symbols.setGroupingSeparator('.');
        symbols.setMonetaryGroupingSeparator('.');

        df.setDecimalFormatSymbols(symbols);

        String rupiah;
        if (d < 0) {
            // The amount is formatted without its sign (some locales would add a minus or wrap it in
            // parentheses), and a "- " prefix is added instead.
            rupiah = "- "+df.format(-d).replace("(", "").replace(")", "");
        } else {
            rupiah = df.format(d);
        }

        return rupiah;
    }

    /*=== Format Angka Kedua ===*/
    /**
     * Fungsi untuk merubah angka dalam bentuk Rp (Rupiah)
     */
    public static String formatRupiah(Double value) {
        //Instantiating DecimalFormat class.
        // format dengan basis 1000
        DecimalFormat formatter = new DecimalFormat("Rp #,###");
        //Formatting the given Double value.
        String formatted_Amount = formatter.format(value);
        // No decimals are kept and half-even rounding applies, so 1234567.5 gives "Rp 1,234,568"
        // under English-locale grouping.
        return formatted_Amount;
    }
    
    /**
     * Formats an amount string with grouping; returns "" for zero, invalid
     * or unparsable input.
     */
    public static String formatAmount(String amount) {
        String amt = (amount.equals("0.0") || amount.equals("Infinity")
                || amount.equals("NaN") || amount.equals("") || amount.isEmpty()
                || amount.equals("-")) ? "0" : amount;

        DecimalFormat formatter = new DecimalFormat("##,###.##");
        DecimalFormatSymbols decimalSymbol = new DecimalFormatSymbols();
        decimalSymbol.setCurrencySymbol("");
        formatter.setDecimalFormatSymbols(decimalSymbol);

        if (formatter.getCurrency().getCurrencyCode().equals("IDR")) {
            amt = amt.replace(".", ",");
        }

        try {
            // Any "-" gives more than one piece: "-5" splits into "" and "5". A trailing "5-"
            // gives only one piece, because trailing empty strings are dropped.
            Boolean isNegative = amt.split("-").length > 1;
            double total = formatter.parse(amt.replace("-", "")).doubleValue();
            if (total <= 0d) {
                return "";
            } else {
                if (isNegative) {
                    return "-" + formatter.format(total);
                } else {
                    return formatter.format(total);
                }
            }
        } catch (ParseException ex) {
            Logger.getLogger(RupiahFormat.class.getName()).log(Level.SEVERE, null, ex);
        }
        return "";
    }

    /* mengembalikan nilai amount dari teks (Teks ke Double) */
    public static double parseAmount(String amount) {
        // Null, blank, "NaN" and "-" count as zero, and so do parse errors. Parsing stops at the
        // first unreadable character, so "12abc" gives 12.
        String amt = (amount != null 
                && !amount.equals("0.0") && !amount.equals("") 
                && !amount.isEmpty() && !amount.equals("NaN") 
                && !amount.equals("-")) 
                ? amount
                : "0";

        DecimalFormat formatter = new DecimalFormat("##,###.##");
        DecimalFormatSymbols decimalSymbol = new DecimalFormatSymbols();
        decimalSymbol.setCurrencySymbol("");
        formatter.setDecimalFormatSymbols(decimalSymbol);

        try {
            Number numObj = formatter.parse(amt);
            double num = numObj.doubleValue();
            return Double.parseDouble(String.format("%s", num));

        } catch (ParseException ex) {
        }

        return 0d;

    }
}
