package com.obdarel.sdk.pri_mini;

import java.util.ArrayList;

public final class RecordMessage extends Norma
{
    public int firstValue = 0;
    public int secondValue = 0;
    public Hickory hickory = null;
    public ArrayList<ProtoItem> items = null;
    public static Hickory defaultHickory = new Hickory();

    // Prototype list handed to the reader so it knows the element type.
    public static ArrayList<ProtoItem> defaultItems = new ArrayList<>();

    static {
        defaultItems.add(new ProtoItem());
    }

    @Override
    public Norma newInstance() {
        return new RecordMessage();
    }

    @Override
    public void readFrom(ByteReader byteReader) {
        this.firstValue = byteReader.readInt(this.firstValue, 0, false);
        this.secondValue = byteReader.readInt(this.secondValue, 1, false);
        this.hickory = (Hickory) byteReader.readStruct(defaultHickory, 2, false);
        this.items = (ArrayList) byteReader.readList(3, defaultItems, false);
    }

    @Override
    public void writeTo(ByteWriter byteWriter) {
        int first = this.firstValue;
        if (first != 0) {
            byteWriter.writeInt(first, 0);
        }
        int second = this.secondValue;
        if (second != 0) {
            byteWriter.writeInt(second, 1);
        }
        Hickory hickory = this.hickory;
        if (hickory != null) {
            byteWriter.writeStruct(hickory, 2);
        }
        ArrayList<ProtoItem> arrayList = this.items;
        if (arrayList != null) {
            byteWriter.writeList(arrayList, 3);
        }
    }
}
