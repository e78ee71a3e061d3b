// Stand-in for Minecraft's CompressedStreamTools: reads and writes a compound to a file, gzipped or plain.
package net.minecraft.nbt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class CompressedStreamTools {
    public static CompoundNBT func_74797_a(File file) throws IOException {
        return file.exists() ? read(new FileInputStream(file)) : null;
    }

    public static CompoundNBT func_244263_a(File file) throws IOException {
        return read(new GZIPInputStream(new FileInputStream(file)));
    }

    public static void func_74795_b(CompoundNBT nbt, File file) throws IOException {
        write(nbt, new FileOutputStream(file));
    }

    public static void func_244264_a(CompoundNBT nbt, File file) throws IOException {
        write(nbt, new GZIPOutputStream(new FileOutputStream(file)));
    }

    /**
     * Java object serialization is used where Minecraft reads and writes its own binary NBT
     * format.
     */
    private static CompoundNBT read(InputStream in) throws IOException {
        try (ObjectInputStream stream = new ObjectInputStream(in)) {
            return (CompoundNBT) stream.readObject();
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        }
    }

    private static void write(CompoundNBT nbt, OutputStream out) throws IOException {
        try (ObjectOutputStream stream = new ObjectOutputStream(out)) {
            stream.writeObject(nbt);
        }
    }
}
