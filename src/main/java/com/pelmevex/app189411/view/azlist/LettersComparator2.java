/*
 * Equal letters compare as 0, and "#" sorts after every other letter. All other letters use
 * String.compareTo, so "A" through "Z" come in order. Plain compareTo alone would put "#" before
 * "A".
 */
package com.pelmevex.app189411.view.azlist;

import java.util.Comparator;

/**
 * Orders A-Z entries by letter, with the "#" group after Z.
 */
public class LettersComparator2 implements Comparator<AZItemEntity<?>> {

    @Override
    public int compare(AZItemEntity<?> o1, AZItemEntity<?> o2) {
        String l1 = o1.getSortLetters();
        String l2 = o2.getSortLetters();
        if (l1.equals(l2)) {
            return 0;
        }
        if ("#".equals(l1)) {
            return 1;
        }
        if ("#".equals(l2)) {
            return -1;
        }
        return l1.compareTo(l2);
    }
}
