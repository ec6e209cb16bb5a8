/*
 * Maps a packed l3.l_2 value by running mapper on its low 32 bits and keeping the high 32 bits as
 * they are. Both variant branches do the same thing.
 */
package q;

public final class PackedSizeMapper extends ka.Lambda implements ja.Function1 {
    public final int variant;
    public final ja.Function1 mapper;

    public PackedSizeMapper(int variant, ja.Function1 mapper) {
        super(1);
        this.variant = variant;
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                long j = ((l3.l_2) obj).a;
                int i = (int) (4294967295L & j);
                // Masking the mapper's int with 0xFFFFFFFF keeps a negative result from spreading
                // into the high half. For example, -1 becomes 0x00000000FFFFFFFF before the old
                // high bits are ORed back in.
                long packed = (((Number) mapper.invoke(Integer.valueOf(i))).intValue() & 4294967295L) | ((long) (int) (j >> 32) << 32);
                return new l3.l_2(packed);
            default:
                long j2 = ((l3.l_2) obj).a;
                int i2 = (int) (4294967295L & j2);
                long packed2 = (((Number) mapper.invoke(Integer.valueOf(i2))).intValue() & 4294967295L) | ((long) (int) (j2 >> 32) << 32);
                return new l3.l_2(packed2);
        }
    }
}
