package Network;

import java.util.Comparator;

final class CaseInsensitiveComparator
    implements Comparator//custom Comparator
{
    @Override
    public final int compare(Object obj1, Object obj2)
    {
        // Both arguments must be non-null Strings, else ClassCastException or
        // NullPointerException.
        String s = (String)obj1;
        String s1 = (String)obj2;
        s = s;
        return s.compareToIgnoreCase(s1);
    }

    CaseInsensitiveComparator(Source source)
    {
    }

}
