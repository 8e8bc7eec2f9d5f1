/*
 * Orders PeopleBean entries by their letters string: equal letters give 0, "@" sorts before
 * everything, "#" after everything, and the rest follow String.compareTo.
 */
package com.daltalix.common.adapter;

import com.daltalix.common.entitle.PeopleBean;

import java.util.Comparator;

public class PinyinComparator implements Comparator<PeopleBean> {

    @Override
    public int compare(PeopleBean o1, PeopleBean o2) {
        // "@" 排在最前, "#" 排在最后, 其余按首字母排序
        if (o1.getLetters().equals(o2.getLetters())) {
            return 0;
        }
        // With o1 "#" and o2 "@", neither test here matches, so the next branch returns 1, keeping
        // "@" first.
        if (o1.getLetters().equals("@")
                || o2.getLetters().equals("#")) {
            return -1;
        } else if (o1.getLetters().equals("#")
                || o2.getLetters().equals("@")) {
            return 1;
        } else {//字母排序
            // compareTo goes by character code, so "A" precedes "B" and uppercase precedes
            // lowercase.
            return o1.getLetters().compareTo(o2.getLetters());
        }
    }

}
