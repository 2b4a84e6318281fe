package app.profile;

/**
 * Class for constants containing bytes of profile version data.
 */
public class ProfileVersions {

    /**
     * File format version "010" followed by a zero byte.
     *
     * Used on Android P, Q, and R.
     */
    public static final byte[] version010 = new byte[]{ 48, 49, 48, 0 };

    /**
     * File format version "009" followed by a zero byte. Used on Android O MR1.
     */
    public static final byte[] version009 = new byte[]{ 48, 48, 57, 0 };

    /**
     * File format version "005" followed by a zero byte. Used on Android O.
     */
    public static final byte[] version005 = new byte[]{ 48, 48, 53, 0 };

    /**
     * File format version "001" followed by a zero byte. Used on Android N and N MR1.
     */
    public static final byte[] version001 = new byte[]{ 48, 48, 49, 0 };

    /**
     * Same bytes as version001.
     */
    public static final byte[] version001Alt = new byte[]{ 48, 48, 49, 0 };
}
