package http

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import collect.SeekPointList
import collect.SeekPoints
import common.formatText
import constraints.MeteredConstraint
import constraints.NotRoamingConstraint
import constraints.TrackerConstraint
import media.SampleEntry
import network.NetworkRequestConstraint
import resolver.SampleResolver
import util.checkHeaderName
import util.checkHeaderValue
import work.HttpRequestBuilder

@Suppress("UNCHECKED_CAST")
class SampleQueue : SampleResolver {
    /**
     * Holds either SampleEntry items ordered by startTimeUs, or header strings as alternating name
     * and value; one instance must use only one of these forms.
     */
    private val samples: ArrayList<Any>

    constructor(trackers: HttpRequestBuilder) {
        samples = buildSamples(trackers)
    }

    /**
     * Mode 2 uses the default capacity; any other mode preallocates room for 20 items.
     */
    constructor(mode: Int) {
        this.samples = when (mode) {
            2 -> arrayListOf()
            else -> ArrayList(20)
        }
    }

    /**
     * Returns the next boundary after timeUs. With samples [0,100) and [200,300): 50 gives 100,
     * 150 gives 200, 250 gives 300, 350 gives Long.MIN_VALUE.
     */
    override fun getAdjustedSeekPositionUs(timeUs: Long): Long {
        if (samples.isEmpty()) return Long.MIN_VALUE
        if (timeUs < (samples[0] as SampleEntry).startTimeUs) return (samples[0] as SampleEntry).startTimeUs
        for (i in 1 until samples.size) {
            val sampleEntry = samples[i] as SampleEntry
            val sampleTimestampUs = sampleEntry.startTimeUs
            val sampleTimestampUs2 = sampleEntry.startTimeUs
            if (timeUs < sampleTimestampUs) {
                val firstSyncSampleAfterTimeUs = (samples[i - 1] as SampleEntry).endTimeUs
                // The previous sample's end is used only if it is set, lies after timeUs and comes
                // before this start.
                return if (firstSyncSampleAfterTimeUs == TIME_UNSET || firstSyncSampleAfterTimeUs <= timeUs || firstSyncSampleAfterTimeUs >= sampleTimestampUs2) {
                    sampleTimestampUs2
                } else {
                    firstSyncSampleAfterTimeUs
                }
            }
        }
        val lastSampleFirstSyncSampleAfterTimeUs = (samples.last() as SampleEntry).endTimeUs
        return if (lastSampleFirstSyncSampleAfterTimeUs == TIME_UNSET || timeUs >= lastSampleFirstSyncSampleAfterTimeUs) {
            Long.MIN_VALUE
        } else {
            lastSampleFirstSyncSampleAfterTimeUs
        }
    }

    /**
     * Returns true only if the entry covers timeUs and no sample starting after it starts at or
     * before timeUs.
     */
    override fun add(entry: SampleEntry, timeUs: Long): Boolean {
        val g0Timestamp = entry.startTimeUs
        // An unset start time is rejected with IllegalArgumentException.
        require(g0Timestamp != TIME_UNSET)
        val startWithinDirtyRange =
            g0Timestamp <= timeUs && (entry.endTimeUs == TIME_UNSET || timeUs < entry.endTimeUs)
        var emptyListFallbackPolicy = startWithinDirtyRange
        for (j in samples.size - 1 downTo 0) {
            // Using >= places the new entry after existing samples with the same start.
            if (g0Timestamp >= (samples[j] as SampleEntry).startTimeUs) {
                samples.add(j + 1, entry)
                return emptyListFallbackPolicy
            }
            // A later-starting sample already at or before timeUs takes over, so the new entry is
            // not current.
            if ((samples[j] as SampleEntry).startTimeUs <= timeUs) {
                emptyListFallbackPolicy = false
            }
        }
        samples.add(0, entry)
        return emptyListFallbackPolicy
    }

    /**
     * Gives the seek points of the sample containing timeUs, or an empty list when timeUs is
     * before the first start or at or past that sample's set end.
     */
    override fun getSeekPoints(timeUs: Long): SeekPoints {
        val sampleIndex = findSampleIndex(timeUs)
        if (sampleIndex == 0) {
            return SeekPointList.EMPTY
        }
        val afterSegment = samples[sampleIndex - 1] as SampleEntry
        return if (afterSegment.endTimeUs != TIME_UNSET && timeUs >= afterSegment.endTimeUs) {
            SeekPointList.EMPTY
        } else {
            afterSegment.seekPoints
        }
    }

    override fun clear() {
        samples.clear()
    }

    /**
     * With samples [0,100) and [200,unset): 50 gives 0, 150 gives 100, 200 gives 200; TIME_UNSET
     * when empty or before the first start.
     */
    override fun findKeyframeTime(timeUs: Long): Long {
        if (samples.isNotEmpty() && timeUs >= (samples[0] as SampleEntry).startTimeUs) {
            for (j in 1 until samples.size) {
                val sampleEntry = samples[j] as SampleEntry
                if (timeUs == sampleEntry.startTimeUs) {
                    return sampleEntry.startTimeUs
                }
                if (timeUs < sampleEntry.startTimeUs) {
                    val sampleEntry2 = samples[j - 1] as SampleEntry
                    return if (sampleEntry2.endTimeUs != TIME_UNSET && sampleEntry2.endTimeUs <= timeUs) {
                        sampleEntry2.endTimeUs
                    } else {
                        sampleEntry2.startTimeUs
                    }
                }
            }
            val sampleEntry3 = samples.last() as SampleEntry
            return if (sampleEntry3.endTimeUs != TIME_UNSET && timeUs >= sampleEntry3.endTimeUs) {
                sampleEntry3.endTimeUs
            } else {
                sampleEntry3.startTimeUs
            }
        }

        return TIME_UNSET
    }

    /**
     * Drops samples that end before timeUs. With [0,100) and [200,300): 250 removes only the
     * first, 350 removes both.
     */
    override fun discardTo(timeUs: Long) {
        val sampleIndex = findSampleIndex(timeUs)
        if (sampleIndex == 0) {
            return
        }
        val sampleEntry = samples[sampleIndex - 1] as SampleEntry
        samples.subList(
            0,
            if (sampleEntry.endTimeUs == TIME_UNSET || sampleEntry.endTimeUs >= timeUs) {
                sampleIndex - 1
            } else {
                sampleIndex
            }
        )
            .clear()
    }

    fun addHeader(name: String, value: String) {
        checkHeaderName(name)
        checkHeaderValue(value, name)
        addLenient(name, value)
    }

    fun addLenient(name: String, value: String) {
        samples.add(name)
        // Only the value is trimmed; the name is stored as given.
        samples.add(value.trim())
    }

    fun addHeaderStrict(name: String, value: String) {
        require(name.isNotEmpty()) { "name is empty" }
        for (i in name.indices) {
            val c = name[i]
            // Only visible ASCII is allowed, so space, controls and non-ASCII characters throw;
            // the value is not checked here.
            if (c.code in 0x21..0x7e) {
                continue
            }
            throw IllegalArgumentException(
                formatText(
                    "Unexpected char %#04x at %d in header name: %s",
                    c.code,
                    i,
                    name
                )
            )
        }

        addLenient(name, value)
    }

    fun build(): Headers {
        return Headers((samples as List<String>).toTypedArray())
    }

    /**
     * Index of the first sample starting after timeUs: 0 means timeUs precedes every start, size
     * means none starts after it.
     */
    fun findSampleIndex(timeUs: Long): Int {
        for (j in samples.indices) {
            if (timeUs < (samples[j] as SampleEntry).startTimeUs) {
                return j
            }
        }
        return samples.size
    }

    /**
     * Names sit at even indices and are compared ignoring case.
     */
    fun removeHeader(name: String) {
        var i = 0
        while (i < samples.size) {
            if (name.equals(samples[i] as String, ignoreCase = true)) {
                samples.removeAt(i)
                samples.removeAt(i)
                // Steps back so the pair shifted into index i is checked next.
                i -= 2
            }
            i += 2
        }
    }

    companion object {
        /**
         * Equals Long.MIN_VALUE + 1, so it stays distinct from the Long.MIN_VALUE that
         * getAdjustedSeekPositionUs returns.
         */
        private const val TIME_UNSET = -9223372036854775807L

        private fun buildSamples(trackers: HttpRequestBuilder): ArrayList<Any> {
            val chargingTracker = trackers.chargingTracker
            val networkTracker = trackers.networkTracker
            val batteryTracker = trackers.batteryTracker
            val storageTracker = trackers.storageTracker
            val list = arrayListOf<Any>(
                TrackerConstraint(chargingTracker, 0),
                TrackerConstraint(batteryTracker),
                TrackerConstraint(storageTracker, 4)
            )
            if (Build.VERSION.SDK_INT >= 28) {
                val manager =
                    trackers.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                list.add(NetworkRequestConstraint(manager))
            } else {
                // Older platforms check network state through the tracker instead of a request
                val tracker = networkTracker!!
                list.addAll(
                    listOf(
                        TrackerConstraint(tracker, 2),
                        TrackerConstraint(tracker, 3),
                        NotRoamingConstraint(tracker),
                        MeteredConstraint(tracker)
                    )
                )
            }
            return list
        }
    }
}
