// A stand-in printer, not part of the program: a javax.print print service, found through the standard service
// lookup (META-INF/services/javax.print.PrintServiceLookup beside this file), that writes each print job as a
// PostScript file into the folder D:/Printer (D: is the program's settings folder, ConfigFiles.drivePath). It lets
// the program print where no printer is installed. The build compiles it with the program (pom.xml); README,
// "Stand-ins and placeholders".
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import javax.print.*;
import javax.print.attribute.*;
import javax.print.attribute.standard.PrinterIsAcceptingJobs;
import javax.print.attribute.standard.PrinterName;
import javax.print.event.PrintJobAttributeListener;
import javax.print.event.PrintJobListener;
import javax.print.event.PrintServiceAttributeListener;

public class StandInPrinter extends PrintServiceLookup implements PrintService {
    static final String NAME = "Printer Stand-in", FOLDER = "D:/Printer";
    static final DocFlavor[] FLAVORS = {DocFlavor.SERVICE_FORMATTED.PAGEABLE, DocFlavor.SERVICE_FORMATTED.PRINTABLE};
    // the JDK's PostScript writer renders the jobs and answers the questions about paper, copies and the like
    static final StreamPrintServiceFactory POSTSCRIPT =
            StreamPrintServiceFactory.lookupStreamPrintServiceFactories(FLAVORS[0], "application/postscript")[0];
    final PrintService format = POSTSCRIPT.getPrintService(new ByteArrayOutputStream());

    // the lookup: this one printer
    public PrintService[] getPrintServices(DocFlavor flavor, AttributeSet attributes) {
        boolean fits = flavor == null || isDocFlavorSupported(flavor);
        for (Attribute a : attributes == null ? new Attribute[0] : attributes.toArray()) {
            fits &= getAttributes().containsValue(a) || isAttributeValueSupported(a, flavor, null);
        }
        return fits ? new PrintService[]{this} : new PrintService[0];
    }
    public PrintService[] getPrintServices() { return new PrintService[]{this}; }
    /**
     * No MultiDocPrintService is ever offered, whatever flavors or attributes are asked for.
     */
    public MultiDocPrintService[] getMultiDocPrintServices(DocFlavor[] flavors, AttributeSet attributes) { return new MultiDocPrintService[0]; }
    public PrintService getDefaultPrintService() { return this; }

    // the printer
    public String getName() { return NAME; }
    public PrintServiceAttributeSet getAttributes() {
        return new HashPrintServiceAttributeSet(new PrintServiceAttribute[]{new PrinterName(NAME, null), PrinterIsAcceptingJobs.ACCEPTING_JOBS});
    }
    public <T extends PrintServiceAttribute> T getAttribute(Class<T> category) { return category.cast(getAttributes().get(category)); }
    public DocFlavor[] getSupportedDocFlavors() { return FLAVORS.clone(); }
    public boolean isDocFlavorSupported(DocFlavor flavor) { return Arrays.asList(FLAVORS).contains(flavor); }
    public Class<?>[] getSupportedAttributeCategories() { return format.getSupportedAttributeCategories(); }
    public boolean isAttributeCategorySupported(Class<? extends Attribute> category) { return format.isAttributeCategorySupported(category); }
    public Object getDefaultAttributeValue(Class<? extends Attribute> category) { return format.getDefaultAttributeValue(category); }
    public Object getSupportedAttributeValues(Class<? extends Attribute> category, DocFlavor flavor, AttributeSet attributes) { return format.getSupportedAttributeValues(category, flavor, attributes); }
    public boolean isAttributeValueSupported(Attribute value, DocFlavor flavor, AttributeSet attributes) { return format.isAttributeValueSupported(value, flavor, attributes); }
    public AttributeSet getUnsupportedAttributes(DocFlavor flavor, AttributeSet attributes) { return format.getUnsupportedAttributes(flavor, attributes); }
    public ServiceUIFactory getServiceUIFactory() { return null; }
    /**
     * Listeners are accepted and dropped, so no attribute-change event ever reaches a caller.
     */
    public void addPrintServiceAttributeListener(PrintServiceAttributeListener listener) { }
    public void removePrintServiceAttributeListener(PrintServiceAttributeListener listener) { }
    public String toString() { return NAME; }

    // a job: one PostScript file
    public DocPrintJob createPrintJob() {
        return new DocPrintJob() {
            public PrintService getPrintService() { return StandInPrinter.this; }
            // Each call gives a new empty set, so no job state or job name is ever reported.
            public PrintJobAttributeSet getAttributes() { return new HashPrintJobAttributeSet(); }
            // Job listeners are dropped too: print writes its file and returns, but no
            // PrintJobListener hears that the job finished or failed.
            public void addPrintJobListener(PrintJobListener listener) { }
            public void removePrintJobListener(PrintJobListener listener) { }
            public void addPrintJobAttributeListener(PrintJobAttributeListener listener, PrintJobAttributeSet attributes) { }
            public void removePrintJobAttributeListener(PrintJobAttributeListener listener) { }
            public void print(Doc doc, PrintRequestAttributeSet attributes) throws PrintException {
                new File(FOLDER).mkdirs();
                try (OutputStream out = new FileOutputStream(File.createTempFile("job-", ".ps", new File(FOLDER)))) {
                    POSTSCRIPT.getPrintService(out).createPrintJob().print(doc, attributes);
                } catch (IOException e) {
                    throw new PrintException(e);
                }
            }
        };
    }
}
