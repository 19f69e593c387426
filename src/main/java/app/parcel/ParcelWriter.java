/*
 * Lays out a versioned parcel as a run of entries, each a size int, a key int and then the field
 * payload. When writing, setOutputField opens an entry and back-fills the previous entry's size.
 * When reading, readField walks entries from position until it finds the key or reaches
 * endPosition. createSubParcel shares the same Parcel and caches and narrows the range to the
 * current entry.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

import app.runtime.CommonUtils;

public final class ParcelWriter extends VersionedParcel {

	public final Parcel parcel;
	public final int startPosition;
	public final int endPosition;
	public final SparseIntArray offsets;
	public int position;
	public final String indent;
	/**
	 * Both start at -1, meaning no entry has been read (currentKey) or written (lastKey) yet.
	 */
	public int currentKey, lastKey;

	public ParcelWriter(Parcel parcel) {
        this(
            parcel, parcel.dataPosition(), parcel.dataSize(), "",
            new ArrayMap(0),
            new ArrayMap(0),
            new ArrayMap(0)
        );
	}

    public ParcelWriter(
        Parcel parcel,
        int start, int end, String indent,
        ArrayMap primaryCache, ArrayMap secondaryCache, ArrayMap tertiaryCache
    ) {
        super(primaryCache, secondaryCache, tertiaryCache);
		offsets = new SparseIntArray();
		currentKey = lastKey = -1;
		this.parcel = parcel;
		position = startPosition = start;
		endPosition = end;
		this.indent = indent;
	}

	@Override
    public ParcelWriter createSubParcel() {
		Parcel parcel = this.parcel;
        int start = parcel.dataPosition();
        // Before any entry is read the bound is the whole range. After that, position already
        // points past the current entry, so the sub-parcel stops there.
        int end = position == startPosition ? endPosition : position;
        return new ParcelWriter(
            parcel, start, end,
            CommonUtils.appendTwo(indent, "  ", new StringBuilder()),
            mReadCache, mWriteCache, mParcelizerCache
        );
	}

	// Skips entries until the key is found; keys are compared as strings.
	@Override
    public boolean readField(int key) {
		Parcel parcel = this.parcel;
        int entryStart, end = endPosition;
		while ((entryStart = position) < end) {
			if (currentKey == key)
				return true;
			// Keys compare as strings, so 10 sorts before 9. Looking for 9 while on entry 10 keeps
			// scanning, but looking for 10 while on entry 9 stops.
			if (String.valueOf(currentKey).compareTo(String.valueOf(key)) > 0)
				return false;
			// The stored size includes the 8-byte header, so adding it moves position to the next
			// entry, while the parcel is left at this entry's payload.
			parcel.setDataPosition(entryStart);
			int size = parcel.readInt();
			currentKey = parcel.readInt();
			position += size;
		}
		return currentKey == key;
	}

	// Back-fills the length of the previous entry, then writes a header for the new one.
	@Override
    public void setOutputField(int key) {
        int oldKey = lastKey;
        Parcel parcel = this.parcel;
		SparseIntArray offsets = this.offsets;
        if (oldKey >= 0) {
            int fieldStart = offsets.get(oldKey);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
		}
		int fieldId = this.lastKey = key;
		// Recording where the header starts lets the next call measure the entry; an int field
		// gives 4 + 4 + 4 = 12 bytes.
		offsets.put(fieldId, parcel.dataPosition());
		parcel.writeInt(0);
		parcel.writeInt(fieldId);
	}
}
