/*
 * One comparator serves many unrelated sort orders, and the constructor's kind value picks which
 * one. Each case casts both arguments to its own type and reads one or more keys from them, so a
 * mismatched element throws ClassCastException. Kind 8 builds fresh instances of kinds 10 and 11
 * to find each list's largest element before comparing. Every value outside 0 to 18 falls to the
 * final case, which orders SampleEntry by timestamp.
 */
package app.order

import app.callbacks.ScoredCandidate

import metrics.MetricSample

import catalog.CatalogEntry
import response.ResponseInfo
import samples.SampleEntry
import samples.SampleGroup
import scoring.ScoredEntry
import selection.ComparableOption
import selection.RankedOption
import selection.SelectionEntry
import selection.SelectionOrderings
import selection.TrackCandidate
import timeline.TimedEvent

import com.google.common.collect.A_2
import com.google.common.collect.C_2

import java.util.Collections
import java.util.Comparator

/**
 * Fixed at construction and read on every compare call. Values 0 to 18 have their own cases, and
 * any other value uses timestamp ordering.
 */
class MultiComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return when (kind) {
            0 -> {
                val entry1 = o1 as CatalogEntry
                val entry2 = o2 as CatalogEntry
                // Orders by position ascending and uses the label only as a tie-break. For
                // example, positions 3 and 3 fall through to the labels.
                val compare = Integer.compare(entry1.position, entry2.position)
                if (compare == 0) {
                    entry1.label.compareTo(entry2.label)
                } else compare
            }

            1 -> {
                val bc1 = o1 as ScoredCandidate
                val bc2 = o2 as ScoredCandidate
                // 1. bc1.secondaryScore desc（2>1）
                var cmp = Integer.compare(bc2.secondaryScore, bc1.secondaryScore)
                if (cmp != 0) return cmp
                // 2. bc1.firstKey asc
                cmp = bc1.firstKey.compareTo(bc2.firstKey)
                if (cmp != 0) return cmp
                // 3. bc1.secondKey asc
                return bc1.secondKey.compareTo(bc2.secondKey)
            }

            // Unlike kind 1, all three keys are descending here, not just the score.
            2 -> {
                val bc1 = o1 as ScoredCandidate
                val bc2 = o2 as ScoredCandidate
                // 1. bc1.primaryScore desc（2>1）
                var cmp = Integer.compare(bc2.primaryScore, bc1.primaryScore)
                if (cmp != 0) return cmp
                // 2. bc1.firstKey desc
                cmp = bc2.firstKey.compareTo(bc1.firstKey)
                if (cmp != 0) return cmp
                // 3. bc1.secondKey desc
                return bc2.secondKey.compareTo(bc1.secondKey)
            }

            3 -> {
                val bArray1 = o1 as ByteArray
                val bArray2 = o2 as ByteArray
                // Shorter arrays sort first whatever their content, so sizes 2 and 3 give -1.
                if (bArray1.size != bArray2.size) {
                    return bArray1.size - bArray2.size
                }
                var i = 0
                while (i < bArray1.size) {
                    val b1 = bArray1[i]
                    val b2 = bArray2[i]
                    if (b1 != b2) {
                        // Bytes are signed, so 0x80 (-128) sorts before 0x01. A byte difference
                        // always fits in Int.
                        return b1 - b2
                    }
                    i++
                }
                return 0
            }

            4 -> {
                val item1 = o1 as androidx.media3.common.b_2
                val item2 = o2 as androidx.media3.common.b_2
                // Reversed subtraction puts the larger i first.
                item2.i - item1.i
            }

            5 -> {
                val o1Int = o1 as Int
                val o2Int = o2 as Int
                // -1 sorts before every other value, and two -1s are equal. Otherwise the values
                // are ascending: -1 against 5 gives -1, and 3 against 5 gives -2.
                if (o1Int == -1)
                    if (o2Int == -1) 0 else -1
                else if (o2Int == -1) 1
                else o1Int - o2Int
            }

            6 -> {
                val list1 = o1 as MutableList<SelectionEntry>
                val list2 = o2 as MutableList<SelectionEntry>
                // Only the first element of each list is read, so an empty list throws
                // IndexOutOfBoundsException.
                val typeId1 = list1[0].order
                val typeId2 = list2[0].order
                Integer.compare(typeId1, typeId2)
            }

            7 -> {
                val list1 = o1 as MutableList<ComparableOption>
                val list2 = o2 as MutableList<ComparableOption>
                // Each list is reduced to its natural-order maximum, and the two maxima are
                // compared by compareScore. An empty list throws NoSuchElementException.
                Collections.max(list1).compareScore(Collections.max(list2))
            }

            8 -> {
                val list1 = o1 as List<TrackCandidate>
                val list2 = o2 as List<TrackCandidate>
                // Each list's maximum is found twice, once under kind 10 and once under kind 11.
                // Those maxima and the two list sizes are passed into the A_2 chain. An empty list
                // throws NoSuchElementException.
                A_2.f(TrackCandidate.comparePrimary(Collections.max(list1, MultiComparator(10)), Collections.max(list2, MultiComparator(10)))).a(list1.size, list2.size).b(Collections.max(list1, MultiComparator(11)), Collections.max(list2, MultiComparator(11)), MultiComparator(11)).e()
            }

            9 -> {
                val list1 = o1 as MutableList<RankedOption>
                val list2 = o2 as MutableList<RankedOption>
                list1[0].compareWith(list2[0])
            }
            // Used by kind 8 to pick each list's maximum.
            10 -> {
                val s1 = o1 as TrackCandidate
                val s2 = o2 as TrackCandidate
                TrackCandidate.comparePrimary(s1, s2)
            }
            11 -> {
                val s1 = o1 as TrackCandidate
                val s2 = o2 as TrackCandidate
                // The ordering depends only on s1's flags, so the same ordering is applied to both
                // values of each key pair.
                val comparatorKey = if (s1.isPreferred && s1.isSupported) {
                    SelectionOrderings.VALUE_ORDERING
                } else {
                    SelectionOrderings.VALUE_ORDERING.a()
                }
                C_2.a.b(s1.primaryValue, s2.primaryValue, comparatorKey)
                    .b(s1.secondaryValue, s2.secondaryValue, comparatorKey)
                    .e()
            }

            12 -> {
                val b2 = o1 as MetricSample
                val b = o2 as MetricSample
                // Ascending order by subtraction.
                val compare = b2.order - b.order
                compare
            }

            13 -> {
                val sample1 = o1 as MetricSample
                val sample2 = o2 as MetricSample
                sample1.value.compareTo(sample2.value)
            }

            14 -> ResponseInfo.compare(o1 as ResponseInfo, o2 as ResponseInfo)
            15 -> {
                val entry1 = o1 as androidx.compose.runtime.b0_2
                val entry2 = o2 as androidx.compose.runtime.b0_2
                entry1.location.compareTo(entry2.location)
            }

            // The swapped arguments make this descending, so scores 9 and 4 give a negative result
            // and 9 comes first.
            16 -> Integer.compare((o2 as ScoredEntry).score, (o1 as ScoredEntry).score)

            17 -> {
                val c1 = o1 as TimedEvent
                val c2 = o2 as TimedEvent
                // Equal times defer to compareDetails. Otherwise an explicit -1 or 1 is returned,
                // so the Long difference is never narrowed to Int.
                if (c1.time - c2.time == 0L) c1.compareDetails(c2) else if (c1.time < c2.time) -1 else 1
            }

            // Orders groups ascending by their header's index.
            18 -> Integer.compare(((o1 as SampleGroup).header).index, ((o2 as SampleGroup).header).index)
            else->{java.lang.Long.compare((o1 as SampleEntry).timestamp, (o2 as SampleEntry).timestamp)}
        }
    }
}
