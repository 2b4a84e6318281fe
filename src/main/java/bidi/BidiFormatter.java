/*
 * Decides whether text runs left-to-right or right-to-left, and wraps it in Unicode directional
 * marks and embeddings so it keeps that direction inside a context of fixed direction. unicodeWrap
 * applies a direction heuristic to the whole text. It uses getEntryDirection and getExitDirection
 * to judge how the first and last strong characters would affect neighbouring text. Both scanners
 * step through code points with a DirectionalityEstimator and move its cursor directly. Direction
 * results are -1 for left-to-right, 1 for right-to-left and 0 for undecided.
 */
package bidi;

import android.text.SpannableStringBuilder;

import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;

import java.util.Locale;

public final class BidiFormatter {
    public static final TextDirectionHeuristicCompat defaultHeuristic = TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
    /**
     * Both shared instances use flags 2, which enables the entry mark in unicodeWrap, and the
     * first-strong heuristic that falls back to left-to-right.
     */
    public static final BidiFormatter defaultLtrInstance = new BidiFormatter(false, 2, defaultHeuristic);
    public static final BidiFormatter defaultRtlInstance = new BidiFormatter(true, 2, defaultHeuristic);
    /**
     * Characters 8206 and 8207 are the Unicode left-to-right and right-to-left marks.
     */
    public static final String lrmString = Character.toString((char) 8206);
    public static final String rlmString = Character.toString((char) 8207);
    public final int flags;
    public final TextDirectionHeuristicCompat heuristic;
    public final boolean isRtl;

    public BidiFormatter(boolean isRtl, int flags, TextDirectionHeuristicCompat textDirectionHeuristic) {
        this.isRtl = isRtl;
        this.flags = flags;
        this.heuristic = textDirectionHeuristic;
    }

    /**
     * Walks forward one code point at a time and skips boundary neutrals. A strong left-to-right
     * or right-to-left character outside any embedding settles the result at once, embedding and
     * override starts raise the level, and PDF lowers it.
     */
    public static int getEntryDirection(CharSequence charSequence) {
        DirectionalityEstimator directionalityEstimator = new DirectionalityEstimator(charSequence, false);
        directionalityEstimator.cursor = 0;
        int firstNonEmptyLevel = 0;
        int embeddingDirection = 0;
        int embeddingLevel = 0;
        // The loop stops at the first character that is neither a boundary neutral nor an
        // embedding control and sits at a nonzero level. Other characters at level 0 set
        // firstNonEmptyLevel back to 0, so scanning goes on.
        while (directionalityEstimator.cursor < directionalityEstimator.textLength && firstNonEmptyLevel == 0) {
            // Reads the directionality of the next code point and moves the cursor past it
            byte nextDirectionality;
            char charAt = directionalityEstimator.text.charAt(directionalityEstimator.cursor);
            directionalityEstimator.lastChar = charAt;
            // A high surrogate is read together with its pair as one code point, so the cursor can
            // advance by two.
            if (Character.isHighSurrogate(charAt)) {
                int codePointAt = Character.codePointAt(directionalityEstimator.text, directionalityEstimator.cursor);
                directionalityEstimator.cursor += Character.charCount(codePointAt);
                nextDirectionality = Character.getDirectionality(codePointAt);
            } else {
                directionalityEstimator.cursor++;
                char c = directionalityEstimator.lastChar;
                if (c < 1792) {
                    nextDirectionality = DirectionalityEstimator.DIR_TYPE_CACHE[c];
                } else {
                    nextDirectionality = Character.getDirectionality(c);
                }
            }
            // Per java.lang.Character, directionality 0 is left-to-right, 1 and 2 are
            // right-to-left and right-to-left Arabic, and 9 is boundary neutral. 14 and 15 are LRE
            // and LRO, 16 and 17 are RLE and RLO, and 18 is PDF.
            if (nextDirectionality != 0) {
                if (nextDirectionality != 1 && nextDirectionality != 2) {
                    if (nextDirectionality == 9) {
                        continue;
                    }
                    switch (nextDirectionality) {
                        case 14:
                        case 15:
                            embeddingLevel++;
                            embeddingDirection = -1;
                            continue;
                        case 16:
                        case 17:
                            embeddingLevel++;
                            embeddingDirection = 1;
                            continue;
                        case 18:
                            embeddingLevel--;
                            embeddingDirection = 0;
                            continue;
                        default:
                            break;
                    }
                } else if (embeddingLevel == 0) {
                    return 1;
                }
            } else if (embeddingLevel == 0) {
                return -1;
            }
            firstNonEmptyLevel = embeddingLevel;
        }
        // Empty text, or text with no strong character at level 0 and nothing found inside an
        // embedding, yields 0.
        if (firstNonEmptyLevel == 0) {
            return 0;
        }
        // If the last control before the found character was an initiator, its direction wins. For
        // RLE followed by 'a', the level becomes 1, 'a' stops the loop, and 1 is returned.
        if (embeddingDirection != 0) {
            return embeddingDirection;
        }
        // Otherwise a PDF came last, so the scan walks back to the initiator that opened
        // firstNonEmptyLevel. Each PDF passed raises the level, and each initiator at a different
        // level lowers it.
        while (directionalityEstimator.cursor > 0) {
            switch (directionalityEstimator.previousDirectionality()) {
                case 14:
                case 15:
                    if (firstNonEmptyLevel != embeddingLevel) {
                        break;
                    }
                    return -1;
                case 16:
                case 17:
                    if (firstNonEmptyLevel != embeddingLevel) {
                        break;
                    }
                    return 1;
                case 18:
                    embeddingLevel++;
                    continue;
                default:
                    continue;
            }
            embeddingLevel--;
        }
        return 0;
    }

    /**
     * Scans backwards from the end, and a strong character at level 0 answers at once. PDFs raise
     * the level because they open an embedding when read from this side, and initiators lower it.
     * For 'a', RLE, 'b', PDF: PDF makes the level 1, 'b' records 1, and RLE at that level returns
     * 1.
     */
    public static int getExitDirection(CharSequence charSequence) {
        int firstNonEmptyLevel = 0;
        DirectionalityEstimator directionalityEstimator = new DirectionalityEstimator(charSequence, false);
        directionalityEstimator.cursor = directionalityEstimator.textLength;
        int embeddingLevel = 0;
        while (directionalityEstimator.cursor > 0) {
            byte previousDirectionality = directionalityEstimator.previousDirectionality();
            if (previousDirectionality != 0) {
                if (previousDirectionality != 1 && previousDirectionality != 2) {
                    if (previousDirectionality == 9) {
                        continue;
                    }
                    switch (previousDirectionality) {
                        case 14:
                        case 15:
                            // An initiator whose level matches firstNonEmptyLevel decides the
                            // answer. Until a character is recorded both values are 0, so an
                            // unclosed initiator at the very end also decides it.
                            if (firstNonEmptyLevel == embeddingLevel) {
                                return -1;
                            }
                            embeddingLevel--;
                            break;
                        case 16:
                        case 17:
                            if (firstNonEmptyLevel == embeddingLevel) {
                                return 1;
                            }
                            embeddingLevel--;
                            break;
                        case 18:
                            embeddingLevel++;
                            break;
                        default:
                            // Any other non-control character records the current level, but only
                            // if no level has been recorded yet.
                            if (firstNonEmptyLevel == 0) {
                                firstNonEmptyLevel = embeddingLevel;
                            }
                            break;
                    }
                } else if (embeddingLevel == 0) {
                    return 1;
                } else {
                    if (firstNonEmptyLevel == 0) {
                        firstNonEmptyLevel = embeddingLevel;
                    }
                }
            } else if (embeddingLevel == 0) {
                return -1;
            } else {
                if (firstNonEmptyLevel == 0) {
                    firstNonEmptyLevel = embeddingLevel;
                }
            }
        }
        // Reached when neither a strong character at level 0 nor a matching initiator is found,
        // which includes empty text.
        return 0;
    }

    /**
     * Picks a shared instance from the default locale's layout direction, where 1 from TextUtils
     * means right-to-left.
     */
    public static BidiFormatter getLocaleInstance() {
        boolean isRtl;
        Locale locale = Locale.getDefault();
        int defaultFlags = TextDirectionUtils.DEFAULT_FLAGS;
        if (TextDirectionUtils.LayoutDirections.getLayoutDirection(locale) == 1) {
            isRtl = true;
        } else {
            isRtl = false;
        }
        TextDirectionHeuristicCompat textDirectionHeuristic = defaultHeuristic;
        if (textDirectionHeuristic == defaultHeuristic) {
            return isRtl ? defaultRtlInstance : defaultLtrInstance;
        }
        return new BidiFormatter(isRtl, 2, textDirectionHeuristic);
    }

    /**
     * Null input returns null.
     */
    public final CharSequence unicodeWrap(CharSequence charSequence, TextDirectionHeuristicCompat textDirectionHeuristic, boolean addMarks) {
        // Builds the result in order: an optional entry mark, then the text, embedded if its
        // direction differs from the formatter's, then an optional exit mark. Example: the
        // left-to-right default instance wrapping Hebrew text with addMarks set yields LRM, RLE,
        // the text, PDF, LRM.
        String str = "";
        if (charSequence == null) {
            return null;
        }
        int length = charSequence.length();
        // The caller's heuristic alone decides the text's overall direction. Every later choice
        // compares it with this.isRtl.
        boolean isRtl = textDirectionHeuristic.isRtl(charSequence, 0, length);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Requires flag bit 2 and addMarks. A left-to-right formatter puts LRM before text that is
        // right-to-left overall or that enters right-to-left. A right-to-left formatter puts RLM
        // before text that is left-to-right or that enters left-to-right.
        if (((this.flags & 2) != 0 ? 1 : 0) != 0 && addMarks) {
            String entryMark;
            // The fixed RTL and LTR heuristics report the same direction for any text, so isRtl2
            // always equals isRtl.
            if (isRtl) {
                textDirectionHeuristic = TextDirectionHeuristicsCompat.RTL;
            } else {
                textDirectionHeuristic = TextDirectionHeuristicsCompat.LTR;
            }
            int length2 = charSequence.length();
            boolean isRtl2 = textDirectionHeuristic.isRtl(charSequence, 0, length2);
            if (!this.isRtl && (isRtl2 || getEntryDirection(charSequence) == 1)) {
                entryMark = lrmString;
            } else if (this.isRtl && (!isRtl2 || getEntryDirection(charSequence) == -1)) {
                entryMark = rlmString;
            } else {
                entryMark = "";
            }
            spannableStringBuilder.append(entryMark);
        }
        // Text whose direction differs from the formatter's is opened with RLE (8235) or LRE
        // (8234) and closed with PDF (8236).
        if (isRtl != this.isRtl) {
            spannableStringBuilder.append(isRtl ? (char) 8235 : 8234);
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append((char) 8236);
        } else {
            spannableStringBuilder.append(charSequence);
        }
        // The exit mark follows the entry-mark rule but uses the exit direction. It needs only
        // addMarks, not flag bit 2.
        if (addMarks) {
            if (isRtl) {
                textDirectionHeuristic = TextDirectionHeuristicsCompat.RTL;
            } else {
                textDirectionHeuristic = TextDirectionHeuristicsCompat.LTR;
            }
            int length3 = charSequence.length();
            boolean isRtl3 = textDirectionHeuristic.isRtl(charSequence, 0, length3);
            if (!this.isRtl && (isRtl3 || getExitDirection(charSequence) == 1)) {
                str = lrmString;
            } else if (this.isRtl && (!isRtl3 || getExitDirection(charSequence) == -1)) {
                str = rlmString;
            }
            spannableStringBuilder.append(str);
        }
        return spannableStringBuilder;
    }

    /**
     * Holds a cursor over a CharSequence for directionality lookups one code point at a time;
     * callers set and read cursor and lastChar directly. The boolean constructor argument is not
     * stored.
     */
    public static class DirectionalityEstimator {
        /**
         * Holds Character.getDirectionality for the first 1792 code units, filled once in the
         * static block so those characters skip the library call.
         */
        public static final byte[] DIR_TYPE_CACHE = new byte[1792];
        public int cursor;
        public char lastChar;
        public final CharSequence text;
        public final int textLength;

        static {
            for (int i = 0; i < 1792; i++) {
                DIR_TYPE_CACHE[i] = Character.getDirectionality(i);
            }
        }

        public DirectionalityEstimator(CharSequence charSequence, boolean flag) {
            this.text = charSequence;
            this.textLength = charSequence.length();
        }

        /**
         * Steps the cursor back over one code point and returns its directionality, so callers
         * must keep cursor above 0. For a low surrogate, codePointBefore steps back over the whole
         * pair when a high surrogate precedes it.
         */
        public final byte previousDirectionality() {
            char charAt = this.text.charAt(this.cursor - 1);
            this.lastChar = charAt;
            if (Character.isLowSurrogate(charAt)) {
                CharSequence charSequence = this.text;
                int codePointBefore = Character.codePointBefore(charSequence, this.cursor);
                this.cursor -= Character.charCount(codePointBefore);
                return Character.getDirectionality(codePointBefore);
            }
            this.cursor--;
            char c = this.lastChar;
            if (c < 1792) {
                return DIR_TYPE_CACHE[c];
            }
            return Character.getDirectionality(c);
        }
    }
}
