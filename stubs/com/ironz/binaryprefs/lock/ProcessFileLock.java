// Stand-in for BinaryPrefs (com.ironz:binaryprefs, not served): its lock across processes, held as an OS lock on a lock file.
package com.ironz.binaryprefs.lock;

import com.ironz.binaryprefs.exception.FileOperationException;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

/**
 * Holds an OS lock on lockFile from lock() to unlock(): lock() opens the file and its channel and
 * blocks on channel.lock(), and unlock() releases and closes them; the other Lock methods throw.
 */
public final class ProcessFileLock implements Lock {
    private final File lockFile;
    private RandomAccessFile randomAccessFile;
    private FileChannel channel;
    private FileLock lock;

    public ProcessFileLock(File lockFile) {
        this.lockFile = lockFile;
    }

    /** Blocks until this process holds the lock file. */
    @Override
    public void lock() {
        try {
            randomAccessFile = new RandomAccessFile(lockFile, "rw");
            channel = randomAccessFile.getChannel();
            lock = channel.lock();
        } catch (Exception e) {
            throw new FileOperationException("Can't lock " + lockFile + ": " + e);
        }
    }

    /** Releases the lock file. */
    @Override
    public void unlock() {
        try {
            if (lock != null && lock.isValid()) {
                lock.release();
            }
            if (channel != null) {
                channel.close();
            }
            if (randomAccessFile != null) {
                randomAccessFile.close();
            }
        } catch (Exception e) {
            throw new FileOperationException("Can't unlock " + lockFile + ": " + e);
        }
    }

    @Override
    public void lockInterruptibly() {
        throw new UnsupportedOperationException("Not implemented!");
    }

    @Override
    public boolean tryLock() {
        throw new UnsupportedOperationException("Not implemented!");
    }

    @Override
    public boolean tryLock(long time, TimeUnit unit) {
        throw new UnsupportedOperationException("Not implemented!");
    }

    @Override
    public Condition newCondition() {
        throw new UnsupportedOperationException("Not implemented!");
    }
}
