// Stand-in for MPAndroidChart (com.github.mikephil.charting; not served): the app only names this
// type for a list it never fills, so it has no members.
package com.github.mikephil.charting.data;

public class Entry {
}
