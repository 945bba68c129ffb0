/*
 * Tracks one download block: a source byte range from startPos to endPos, plus a write position
 * that starts at offset, along with signing data and digests used to check it. The counters move
 * only through advance and reset. writeTo serialises every field under short JSON keys into the
 * shared "ls" array at the block's index. The JSONObject constructor reads the same keys back to
 * resume, rewinding the block when its file is gone.
 */
package ab.yu.ab.download;

import android.text.TextUtils;

import ab.yu.ab.core.BlockInfo;
import ab.yu.ab.yu.Logger;

import com.baidu.otapackage.model.DigestFD;
import com.baidu.toolkit.FileDigits;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

class BlockRecord implements BlockInfo {

    private int blockIndex = 0;
    /**
     * Bytes already read. It is set only when restoring from JSON, as readPos - startPos; advance
     * leaves it unchanged and reset sets it to 0.
     */
    private int downloadedLength = 0;
    /**
     * Expected size of the file at filePath; isFinished compares the on-disk length with it.
     */
    private int fileLength = 0;
    private int blockLength = 0;
    private boolean encrypted;
    private boolean fileMissing = false;

    private String filePath = "";
    private String signMethod = "";
    private String signValue = "";
    /**
     * Last byte of the range, inclusive.
     */
    private int endPos = 0;
    private int readPos = 0;
    private int startPos = 0;
    private long writePos = 0;
    /**
     * Where writing starts: the digest's offset when one is given, otherwise startPos.
     */
    private long offset = 0;
    private int originalLength;

    /**
     * Digests are kept as hex strings so they can go straight into JSON; the getters and setters
     * convert to and from bytes.
     */
    private String md5Digest = "";

    private String partDigest = "";

    /**
     * fd may be null, in which case no signature is stored and writing starts at the read start.
     * Example: startPos 200 and len 100 give endPos 299 and, with no fd, writePos 200.
     */
    BlockRecord(int index, File file, int totalLength, int startPos, int len, int originalLength, boolean encrypted, DigestFD fd) {
        if (fd != null) {
            this.signValue = fd.sha;
            this.signMethod = fd.method;
            this.offset = fd.offset;
        } else {
            this.offset = startPos;
        }

        this.filePath = file.getAbsolutePath();

        this.encrypted = encrypted;

        this.originalLength = originalLength;

        this.blockLength = len;

        this.endPos = len + startPos - 1;

        this.downloadedLength = 0;
        this.startPos = startPos;
        this.readPos = startPos;
        this.writePos = offset;
        this.blockIndex = index;
        this.fileLength = totalLength;
    }

    @Override
    public void writeTo(JSONObject obj) {
        synchronized (this) {
                JSONArray array = null;
                try {
                    array = obj.optJSONArray("ls");
                    if (array==null) {
                        array = new JSONArray();
                        obj.put("ls", array);
                    }
                    JSONObject temp = new JSONObject();
                    temp.put("i", blockIndex);
                    temp.put("f", startPos);
                    temp.put("t", endPos);
                    temp.put("rp", readPos);
                    temp.put("wp", writePos);
                    temp.put("w", offset);
                    temp.put("l", fileLength);
                    temp.put("bl", blockLength);
                    temp.put("obl", originalLength);
                    temp.put("e", encrypted ? 1 : 0);
                    temp.put("sf", filePath);
                    // Empty signature and digest strings are left out; the JSON constructor reads
                    // missing keys back as empty strings.
                    if (!TextUtils.isEmpty(signMethod)) {
                        temp.put("sn", signMethod);
                    }
                    if (!TextUtils.isEmpty(signValue)) {
                        temp.put("sv", signValue);
                    }
                    if (!TextUtils.isEmpty(md5Digest)) {
                        temp.put("iv", md5Digest);
                    }
                    if (!TextUtils.isEmpty(partDigest)) {
                        temp.put("pd", partDigest);
                    }
                    // Putting at an index replaces any earlier entry for this block and pads the
                    // array with nulls when the index is past its end; loadBlocks skips those
                    // nulls.
                    array.put(blockIndex, temp);
                } catch (Exception e) {
                    Logger.error(e.toString());
                }
            }
    }

    @Override
    public int getStartPos() {
        return startPos;
    }

    @Override
    public int getEndPos() {
        return endPos;
    }

    @Override
    public int getDownloadedLength() {
        return downloadedLength;
    }

    @Override
    public long getWritePos() {
        return writePos;
    }

    @Override
    public boolean isFileMissing() {
        return fileMissing;
    }

    @Override
    public boolean isEncrypted() {
        return encrypted;
    }

    @Override
    public int getExtraLength() {
        // Example: blockLength 1040 and originalLength 1000 give 24.
        return blockLength - originalLength - 16;
    }

    @Override
    public void reset() {
        // Rewinds both positions to the values the constructor set; startPos and offset never
        // change after construction.
        this.downloadedLength = 0;
        this.readPos = startPos;
        this.writePos = offset;
        Logger.warn("block [%d] reset", blockIndex);
    }

    @Override
    public long getOffset() {
        return offset;
    }

    @Override
    public String getFilePath() {
        return filePath;
    }

    @Override
    public String getSignMethod() {
        return signMethod;
    }

    @Override
    public int getBlockLength() {
        return blockLength;
    }

    @Override
    public String getSignValue() {
        return signValue;
    }

    @Override
    public int getIndex() {
        return blockIndex;
    }

    @Override
    public byte[] getMd5Digest() {
        return FileDigits.toByteArray(md5Digest);
    }

    @Override
    public boolean isFinished() {
        // Finished once readPos is exactly one past endPos (endPos 299 needs readPos 300) and the
        // file on disk has exactly fileLength bytes; a missing file counts as unfinished.
        boolean isFinished = (readPos - endPos == 1);
        if (isFinished) {
            File file = new File(filePath);
            isFinished = file.exists() && file.length() == fileLength;
        }
        return isFinished;
    }

    @Override
    public byte[] getPartDigest() {
        return FileDigits.toByteArray(partDigest);
    }

    @Override
    public void setPartDigest(byte[] digest) {
        // An empty array keeps the previous digest rather than clearing it.
        if (digest.length > 0) {
            partDigest = FileDigits.toHexString(digest);
        }
    }

    @Override
    public int getReadPos() {
        return readPos;
    }

    @Override
    public void advance(int readSkip, int writeSkip) {
        synchronized (this) {
            // The two positions move by separate amounts because reading follows the source range
            // while writing starts at offset. Both change under this object's lock, the same one
            // writeTo holds, so a saved record never has one moved without the other.
            this.readPos += readSkip;
            this.writePos += writeSkip;
        }
    }

    /**
     * Missing keys come back as 0, an empty string or false, so any record that parses yields a
     * block.
     */
    BlockRecord(JSONObject record) {
        synchronized (this) {
            try {
                this.blockIndex = record.optInt("i");
                this.startPos = record.optInt("f");
                this.endPos = record.optInt("t");
                this.readPos = record.optInt("rp");
                this.writePos = record.optLong("wp");
                this.offset = record.optLong("w");
                this.fileLength = record.optInt("l");
                this.blockLength = record.optInt("bl");
                this.originalLength = record.optInt("obl");
                this.filePath = record.optString("sf");
                this.signMethod = record.optString("sn");
                this.signValue = record.optString("sv");

                this.md5Digest = record.optString("iv");
                this.partDigest = record.optString("pd");

                this.encrypted = record.optInt("e") == 1;


                /* 如果当前分块对应的源文件不存在, 要重新下载 */
                if (!new File(filePath).exists()) {
                    fileMissing = true;
                    this.readPos = startPos;
                    this.writePos = offset;
                    Logger.error("block[%d] file isn't exist, reset", blockIndex);
                }

                // Computed after the possible rewind, so a missing file gives 0. Example: startPos
                // 1000 and rp 1500 give 500.
                this.downloadedLength = (readPos - startPos);
            } catch (Exception e) {
                // A failure keeps the fields read so far and defaults for the rest.
                Logger.error(e.toString());
            }
        }
    }

    @Override
    public void setMd5Digest(byte[] digest) {
        this.md5Digest = FileDigits.toHexString(digest);
    }
}
