package com.pelmevex.app189411.utils;

import java.util.Random;

public final class StdRandom {
    /**
     * 随机种子
     */
    private static long seed = System.currentTimeMillis();

    /**
     * Seeded from the clock, so each process run gives a different sequence unless setSeed is
     * called.
     */
    private static Random random = new Random(seed);

    private StdRandom() {
    }

    /**
     * 设置随机种子
     *
     * @param s
     */
    public static void setSeed(long s) {
        seed = s;
        // Recreates the generator, so the same seed always replays the same sequence.
        random = new Random(seed);
    }

    /**
     * 获取随机种子的值
     * @return 随机值
     */
    public static long getSeed() {
        return seed;
    }

    /**
     * 获取(0,1)之间的随机数
     * @return (0,1)之间的随机数
     */
    public static double uniform() {
        // Range is 0 inclusive to 1 exclusive.
        return random.nextDouble();
    }

    /**
     * 获取(0,N)之间的随机数
     * @param n
     * @return (0,N)之间的随机数
     */
    public static int uniform(int n) {
        // n must be positive; Random.nextInt throws IllegalArgumentException otherwise.
        return random.nextInt(n);
    }

    /**
     * 获取(0,1)之间的随机数
     * @return (0,1)之间的随机数
     */
    public static double random() {
        return uniform();
    }

    /**
     * 获取(a,b)之间的随机数
     * @param a
     * @param b
     * @return (a,b)之间的随机数
     */
    public static int uniform(int a, int b) {
        // Upper bound is exclusive, e.g. uniform(3, 7) yields 3, 4, 5 or 6. b must be greater than
        // a.
        return a + uniform(b - a);
    }

    /**
     * 获取(a,b)之间的随机数
     * @param a
     * @param b
     * @return (a,b)之间的随机数
     */
    public static double uniform(double a, double b) {
        return a + uniform() * (b - a);
    }
}
