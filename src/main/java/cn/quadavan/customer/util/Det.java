/*
 * Computes the determinant of a square matrix by cofactor expansion down the first column,
 * recursing on minors built by subMatrix, so the work grows factorially with size.
 */
package cn.quadavan.customer.util;

import java.lang.reflect.Array;

//行列式计算 递归实现
public class Det {
    //去掉第i行第j列（从1开始计数）后剩下的矩阵
    //通俗点讲就是找矩阵（方阵）元素（i,j）的余子式矩阵
    private static double[][] subMatrix(double[][] a, int i, int j) {
        // i and j are 1-based. Every element outside row i and column j is copied into temp in
        // row-major order, and temp then refills an (n-1)x(n-1) array.
        double[][] ans = (double[][]) Array.newInstance(double.class, a.length - 1, a.length - 1);
        double[] temp = new double[(a.length - 1) * (a.length - 1)];
        int k = 0;
        for (int row = 0; row < a.length; row++) {
            for (int col = 0; col < a[row].length; col++) {
                if (row == i - 1 || col == j - 1) {
                    continue;
                }
                temp[k++] = a[row][col];
            }
        }
        k = 0;
        for (int row = 0; row < ans.length; row++) {
            for (int col = 0; col < ans[row].length; col++) {
                ans[row][col] = temp[k++];
            }
        }
        return ans;
    }

    //递归方法求方阵行列式，按第一列展开
    public static double det(double[][] a) {
        if (a.length == 1) {
            return a[0][0];
        }
        double ans = 0;
        for (int i = 0; i < a.length; i++) {
            // Row i (0-based) gets the sign (-1)^i, so [[a,b],[c,d]] gives a*d - c*b.
            ans += a[i][0] * Math.pow(-1, i) * det(subMatrix(a, i + 1, 1)); //矩阵行列式定义
        }
        return ans;
    }

}
