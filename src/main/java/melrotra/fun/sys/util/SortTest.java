/*
 * Checks that Sort reorders two paired numeric vectors by the values of the first.
 */
package melrotra.fun.sys.util;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.NumericMatrix;
import melrotra.item.project.Project;
import melrotra.item.project.ProjectException;
import melrotra.test.JUnitMatrices;
import melrotra.test.MockObjects;
import melrotra.test.TestFunctionData;

import org.junit.Test;

public class SortTest {

    @Test
    public void testRecalculate() throws FunctionCalculationException, ArgumentException, ProjectException {
        Project project = MockObjects.getMockProject();

        // Each vector is read back through getValues()[0], so its four values sit at X index 0,
        // and those of the first vector are the sort keys.
        NumericMatrix in1 = MockObjects.getMockNumericVector(project, "test.mat1",
            new double[]{
                30, 40, 10, 20
        });
        NumericMatrix in2 = MockObjects.getMockNumericVector(project, "test.mat2",
            new double[]{
                5, 12, 8, 7
        });
        // Outputs start empty and are numeric, like their inputs, as Sort's type check requires.
        NumericMatrix out1 = MockObjects.getMockNumericMatrix(project, "test.out1", null);
        NumericMatrix out2 = MockObjects.getMockNumericMatrix(project, "test.out2", null);
        IFunction function = new Sort();

        function.recalculate(new TestFunctionData(
            null,
            new Matrix[]{in1, in2},
            new Matrix[]{out1, out2}));

        JUnitMatrices.assertEquals(out1.getValues()[0], new double[]{10, 20, 30, 40});
        // The second vector follows the first vector's key order 2, 3, 0, 1, not the order of its
        // own values.
        JUnitMatrices.assertEquals(out2.getValues()[0], new double[]{8, 7, 5, 12});
    }
}
