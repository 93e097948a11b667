/*
 * Groups the positions of an array by value in a TreeMap, so iterating the map yields keys in
 * natural ascending order and, for each key, its positions in increasing order.
 */
package melrotra.fun.sys.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SortHelper
{

    public SortHelper()
    {
    }

    public static Map<Object, List<Integer>> buildMapIndicesByKey(Object sortRow[])
    {
        // Natural ordering needs mutually comparable keys, and a null key makes TreeMap throw a
        // NullPointerException.
        Map<Object, List<Integer>> indices = new TreeMap<Object, List<Integer>>();
        for(int i = 0; i < sortRow.length; i++)
        {
            Object key = sortRow[i];
            List<Integer> keyIndices = indices.get(key);
            if(keyIndices == null)
            {
                keyIndices = new ArrayList<Integer>();
                indices.put(key, keyIndices);
            }
            keyIndices.add(Integer.valueOf(i));
        }

        return indices;
    }
}
