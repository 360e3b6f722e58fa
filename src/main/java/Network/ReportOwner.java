package Network;

/** What opens a ReportPrinter; the printer does not use it. */
public interface ReportOwner {
}
