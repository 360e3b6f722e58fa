/*
 * Checks the rupiah formatting and parsing helpers with the default locale set to US for the class
 * and restored afterwards.
 */
package Network;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class RupiahFormatTest {
    private static Locale saved;

    @BeforeClass
    public static void useUsLocale() {
        saved = Locale.getDefault();
        // Under US defaults, the dot grouping of toRupiah shows it uses its own symbols, while
        // formatRupiah and formatAmount group with commas and follow the default.
        Locale.setDefault(Locale.US);
    }

    @AfterClass
    public static void restoreLocale() {
        Locale.setDefault(saved);
    }

    @Test
    public void toRupiahGroupsWithDotsAndSignsNegativesOnce() {
        assertEquals("Rp 1.234.567,50", RupiahFormat.toRupiah(1234567.5));
        assertEquals("- Rp 1.500,00", RupiahFormat.toRupiah(-1500));
    }

    @Test
    public void formatRupiahRoundsToWholeRupiah() {
        assertEquals("Rp 1,234,568", RupiahFormat.formatRupiah(1234567.5));
    }

    @Test
    public void formatAmountGroupsKeepsSignAndBlanksZero() {
        assertEquals("1,234.5", RupiahFormat.formatAmount("1234.5"));
        assertEquals("-1,234.5", RupiahFormat.formatAmount("-1234.5"));
        // Zero and text that is not a number both format as an empty string.
        assertEquals("", RupiahFormat.formatAmount("0.0"));
        assertEquals("", RupiahFormat.formatAmount("abc"));
    }

    @Test
    public void parseAmountReadsGroupedTextAndTreatsBlankAsZero() {
        assertEquals(1234.5, RupiahFormat.parseAmount("1,234.5"), 0.0);
        // Parsing takes the leading number and ignores the rest; null and a lone minus give 0.
        assertEquals(12.0, RupiahFormat.parseAmount("12abc"), 0.0);
        assertEquals(0.0, RupiahFormat.parseAmount(null), 0.0);
        assertEquals(0.0, RupiahFormat.parseAmount("-"), 0.0);
    }
}
