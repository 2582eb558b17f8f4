// Stand-in for package-private androidx.fragment internals (R8 name) that the first commit's merged pieces call: only the called members.
package collection;

import androidx.collection.ArrayMap;

public class ElementMap extends ArrayMap<String, String> {
}
