/*
 * Orders String keys alphabetically without regard to case, for code that expects a raw
 * Comparator.
 */
package Network;

import java.util.Comparator;

final class CaseInsensitiveComparator
    implements Comparator//custom Comparator
{
    @Override
    public final int compare(Object obj1, Object obj2)
    {
        // Both arguments must be Strings, or the cast throws ClassCastException.
        String s = (String)obj1;
        String other = (String)obj2;
        return s.compareToIgnoreCase(other);
    }

    CaseInsensitiveComparator(Source source)
    {
    }

}
