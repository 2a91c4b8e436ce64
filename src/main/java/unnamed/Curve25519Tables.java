/*
 * Builds constant tables for the twisted Edwards curve over the prime field once, at class load:
 * d, 2d, a square root of -1, and multiples of a base point. Points are PendingResponse objects
 * whose x field holds the x coordinate and whose z field holds the y coordinate. addPoints
 * combines two such points in affine form using BigInteger arithmetic. toPrecomputed turns a point
 * into the (y+x, y-x, 2dxy) triple, and toLittleEndian32 encodes each value. The static block must
 * set prime first, because every later step reduces modulo it.
 */
package unnamed;

import java.lang.reflect.Array;
import java.math.BigInteger;

public abstract class Curve25519Tables {

    public static final PrecomputedPoint[] baseTable;

    public static final BigInteger prime;

    public static final BigInteger curveD;

    public static final BigInteger twoD;

    public static final long[] basePointTableA;

    public static final long[] basePointTableB;

    public static final long[] basePointTableC;

    public static final PrecomputedPoint[][] precomputedTable;

    /**
     * Adds two affine points with the Edwards formula for a = -1: x3 = (x1y2 + x2y1)/(1 +
     * d·x1x2y1y2) and y3 = (y1y2 + x1x2)/(1 - d·x1x2y1y2). Passing the same point twice doubles
     * it. Results lie in [0, prime). modInverse throws ArithmeticException if a denominator is
     * zero modulo prime.
     */
    public static PendingResponse addPoints(PendingResponse p, PendingResponse q) {
        PendingResponse r = new PendingResponse(10, false);
        BigInteger t = ((BigInteger) p.x).multiply((BigInteger) q.x)
                .multiply((BigInteger) p.z).multiply((BigInteger) q.z);
        BigInteger dt = curveD.multiply(t).mod(prime);
        BigInteger x3Sum = ((BigInteger) p.x).multiply((BigInteger) q.z)
                .add(((BigInteger) q.x).multiply((BigInteger) p.z));
        r.x = x3Sum.multiply(BigInteger.ONE.add(dt).modInverse(prime)).mod(prime);
        BigInteger z3Sum = ((BigInteger) p.z).multiply((BigInteger) q.z)
                .add(((BigInteger) p.x).multiply((BigInteger) q.x));
        r.z = z3Sum.multiply(BigInteger.ONE.subtract(dt).modInverse(prime)).mod(prime);
        return r;
    }

    /**
     * Reduces y+x, y-x and 2d·x·y modulo prime before encoding, so y-x is never negative when it
     * reaches toLittleEndian32.
     */
    public static PrecomputedPoint toPrecomputed(PendingResponse p) {
        long[] ypx = ExceptionMapper.toLongArray(toLittleEndian32(
                ((BigInteger) p.z).add((BigInteger) p.x).mod(prime)));
        long[] ymx = ExceptionMapper.toLongArray(toLittleEndian32(
                ((BigInteger) p.z).subtract((BigInteger) p.x).mod(prime)));
        long[] xy2d = ExceptionMapper.toLongArray(toLittleEndian32(twoD.multiply((BigInteger) p.x)
                .multiply((BigInteger) p.z).mod(prime)));

        return new PrecomputedPoint(ypx, ymx, xy2d);
    }

    /**
     * Expects a value in [0, 2^255), which fits in 32 bytes; a value whose toByteArray needs 33
     * bytes makes the copy offset negative and throws.
     */
    public static byte[] toLittleEndian32(BigInteger n) {
        byte[] value = new byte[32];
        byte[] source = n.toByteArray();
        // toByteArray is big-endian and minimal, so it is copied right-aligned over leading zeros;
        // for example, 258 becomes {1, 2} at indexes 30 and 31.
        System.arraycopy(source, 0, value, value.length - source.length, source.length);

        // Reversing the bytes puts the least significant byte first, so 258 ends as {2, 1, 0,
        // ...}.
        for (int i = 0; i < value.length / 2; i++) {
            byte temp = value[i];
            value[i] = value[value.length - 1 - i];
            value[value.length - 1 - i] = temp;
        }

        return value;

    }

    static {
        // Prime = 2^255-19
        prime = BigInteger.valueOf(2).pow(255).subtract(BigInteger.valueOf(19));

        // d = -121665/121666
        curveD = BigInteger.valueOf(-121665).multiply(BigInteger.valueOf(121666)
                .modInverse(prime)).mod(prime);

        // twoD = 2d
        twoD = BigInteger.valueOf(2).multiply(curveD).mod(prime);

        // i = 2^((p-1)/4)
        BigInteger curveI = BigInteger.valueOf(2).modPow(prime.subtract(BigInteger.ONE)
                .divide(BigInteger.valueOf(4)), prime);

        // B is the base point with y = 4/5
        PendingResponse B = new PendingResponse(10, false);
        B.z = BigInteger.valueOf(4).multiply(BigInteger.valueOf(5).modInverse(prime)).mod(prime);
        // Solves the curve equation for x squared: x^2 = (y^2 - 1)/(d·y^2 + 1), with y = 4/5 taken
        // from B.z.
        BigInteger p = ((BigInteger) B.z).pow(2).subtract(BigInteger.ONE).multiply(curveD.multiply(
                ((BigInteger) B.z).pow(2)).add(BigInteger.ONE).modInverse(prime));
        // Because prime is 5 modulo 8, raising p to (prime+3)/8 gives a square root of either p or
        // -p.
        BigInteger q = p.modPow(prime.add(BigInteger.valueOf(3)).divide(
                BigInteger.valueOf(8)), prime);
        // If the candidate squared is not p, it squares to -p, and multiplying by i (whose square
        // is -1) turns it into a root of p.
        if (!q.pow(2).subtract(p).mod(prime).equals(BigInteger.ZERO)) {
            q = q.multiply(curveI).mod(prime);
        }
        // Keeps the even one of q and prime-q; prime is odd, so exactly one of the two nonzero
        // roots has bit 0 clear.
        B.x = q.testBit(0) ? prime.subtract(q) : q;

        basePointTableA = ExceptionMapper.toLongArray(toLittleEndian32(curveD));
        basePointTableB = ExceptionMapper.toLongArray(toLittleEndian32(twoD));
        basePointTableC = ExceptionMapper.toLongArray(toLittleEndian32(curveI));

        precomputedTable = (PrecomputedPoint[][]) Array
                .newInstance(PrecomputedPoint.class, 32, 8);

        PendingResponse Bi = B;
        // Bij starts at Bi and gains Bi after each store, so entry [i][j] is (j+1)·256^i·B; for
        // example, [1][2] is 768·B.
        for (int i = 0; i < 32; i++) {
            PendingResponse Bij = Bi;
            for (int j = 0; j < 8; j++) {
                precomputedTable[i][j] = toPrecomputed(Bij);
                Bij = addPoints(Bij, Bi);
            }

            // repeated double Bi 8 times so point is 256^i times B
            for (int j = 0; j < 8; j++) {
                Bi = addPoints(Bi, Bi);
            }
        }

        // B advances by 2B after each store, so baseTable[i] is (2i+1)·B: B, 3B, ..., 15B. The row
        // loop did not change the local B.
        PendingResponse B2 = addPoints(B, B);
        baseTable = new PrecomputedPoint[8];
        for (int i = 0; i < 8; i++) {
            baseTable[i] = toPrecomputed(B);
            B = addPoints(B, B2);
        }
    }
}
