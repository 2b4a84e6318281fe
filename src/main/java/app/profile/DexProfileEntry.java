/*
 * Plain holder for one dex file's profile data, filled entirely through the constructor. Only
 * flags and methodIndices can be reassigned later.
 */
package app.profile;

import java.util.TreeMap;

/**
 * Entry containing the profile information for one dex file.
 */
public class DexProfileEntry {
    public final TreeMap<Integer, Integer> classIndexMap;
    public final String dexChecksum;
    public final String dexName;
    public final long timestamp;
    public int flags;
    public final int offset;
    public final int classCount;
    public int[] methodIndices;

    /**
     * The method array and class map are stored as given, not copied, so later changes by the
     * caller show through this entry.
     */
    public DexProfileEntry(String name, String checksum, long time, int flags,
            int offset, int numClasses, int[] methods, TreeMap<Integer, Integer> classForset) {
        this.dexName = name;
        this.dexChecksum = checksum;
        this.timestamp = time;
        this.flags = flags;
        this.offset = offset;
        this.classCount = numClasses;
        this.methodIndices = methods;
        this.classIndexMap = classForset;
    }
}
