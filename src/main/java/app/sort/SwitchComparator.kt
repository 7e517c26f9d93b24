/*
 * A single comparator chooses one of many orderings by its kind value, covering views, reflective
 * methods and callables, strings, arrays, offline map cities, spans, files and ranked items. Each
 * case casts its arguments to the type that kind expects, so mixing kinds and element types throws
 * ClassCastException. Most cases compare one key ascending, while a few reverse the order or
 * ignore parts of the value. Any kind above 13 uses the IndexedItem index.
 */
package app.sort

import core.Comparisons
import core.NamedCallable

import reflection.CallableImpl

import ordering.OrderedEntry
import ordering.OrderingRules

import viewcompat.ViewDepth

import android.view.View

import com.amap.api.col._3sl.l7_2
import com.amap.api.maps.offlinemap.OfflineMapCity

import files.FileNode
import model.WeightedItem
import priority.PriorityEntry
import text.Span

import java.lang.reflect.Method
import java.util.Comparator

import kotlin.math.min

import ranking.IndexedItem

/**
 * Chosen once at construction. It selects the case on every call, and unmatched values use the
 * index ordering.
 */
class SwitchComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return when (kind) {

            0 -> {
                val view1 = o1 as View
                val view2 = o2 as View
                val z1 = ViewDepth.getZ(view1)
                val z2 = ViewDepth.getZ(view2)
                // Views with the higher z come first
                if (z1 > z2) -1 else if (z1 < z2) 1 else 0
            }

            1 -> Comparisons.compareValues(
                (o1 as Method).name,
                (o2 as Method).name
            )

            2 -> Comparisons.compareValues(
                ((o1 as NamedCallable<*>) as CallableImpl).getName(),
                ((o2 as NamedCallable<*>) as CallableImpl).getName()
            )

            3 -> OrderingRules.compareOrNull(
                o1 as OrderedEntry<*>,
                o2 as OrderedEntry<*>
            ) ?: 0

            4 -> {
                val d1 = o1.let { it as WeightedItem }
                val d2 = o2.let { it as WeightedItem }
                // Ascending by weight, by subtraction.
                d1.weight - d2.weight
            }

            5 -> {
                val s1 = o1 as String
                val s2 = o2 as String
                val minLen = min(s1.length, s2.length)
                // The first four characters are not compared
                for (i in 4 until minLen) {
                    val c1 = s1[i]
                    val c2 = s2[i]
                    if (c1 != c2) {
                        return if (c1.compareTo(c2) < 0) -1 else 1
                    }
                }
                // When the compared part matches, the shorter string comes first.
                if (s1.length == s2.length) {
                    0
                } else if (s1.length < s2.length) {
                    -1
                } else {
                    1
                }
            }

            6 -> {
                val intArray1 = o1 as IntArray
                val intArray2 = o2 as IntArray
                // Only element 0 is read, so an empty array throws IndexOutOfBoundsException.
                return intArray1[0] - intArray2[0]
            }

            7 -> {
                val offlineMapCity1 = o1 as OfflineMapCity
                val offlineMapCity2 = o2 as OfflineMapCity
                val charArray1 = offlineMapCity1.jianpin.toCharArray()
                val charArray2 = offlineMapCity2.jianpin.toCharArray()
                // At most two leading characters of jianpin are compared, in descending order. For
                // "bj" against "sh", 'b' is less than 's', so the result is 1 and "sh" comes
                // first.
                val n = min(2, min(charArray1.size, charArray2.size))
                for (i in 0 until n) {
                    if (charArray1[i] != charArray2[i]) {
                        return if (charArray1[i] < charArray2[i]) 1 else -1
                    }
                }
                // If the prefix matches, the longer value up to two characters comes first. For
                // "b" against "bj", the result is compare(2, 1) = 1, so "bj" sorts first.
                return Integer.compare(min(charArray2.size, 2), min(charArray1.size, 2))
            }

            8 -> {
                val item1 = o1 as l7_2
                val item2 = o2 as l7_2
                // Reversed subtraction puts the larger c first.
                return item2.c - item1.c
            }
            9 -> {
                val view1 = o1 as View
                val view2 = o2 as View
                // Views are ordered top to bottom by their top edge.
                view1.top - view2.top
            }
            10 -> {
                // The casts only check the type, and neither value is read afterwards.
                o2 as PriorityEntry
                val priority = 2
                o1 as PriorityEntry
                // All entries share the same priority, so they compare as equal
                Comparisons.compareValues(priority, priority)
            }
            11 -> {
                // A null o2 raises NullPointerException instead of ClassCastException.
                o2!!
                // Values of this kind cannot be compared
                throw ClassCastException()
            }

            12 -> {
                val a1 = o1 as Span
                val a2 = o2 as Span
                // Ordered ascending by span start.
                Comparisons.compareValues(a1.getStart(), a2.getStart())
            }
            13 -> {
                // Files are ordered by their canonicalPath value.
                val canonicalPath1 = o1.let { it as FileNode }.canonicalPath
                val canonicalPath2 = o2.let { it as FileNode }.canonicalPath
                Comparisons.compareValues(canonicalPath1, canonicalPath2)
            }
            else -> {
                val j1 = o1 as IndexedItem
                val j2 = o2 as IndexedItem
                // Ascending by index, by subtraction.
                j1.index - j2.index
            }
        }
    }
}
