/*
 * Checks Queue on numeric matrices. One test queues a three-entry input below a three-entry
 * output, and the other drives TOP, LEFT and RIGHT through a helper with a single-value input and
 * expects an unknown side to fail.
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

import org.junit.Assert;
import org.junit.Test;

public class QueueTest {

    @Test
    public void testRecalculate() throws FunctionCalculationException, ArgumentException, ProjectException {
        Project project = MockObjects.getMockProject();

        // Outer literal entries are X indices, so this input has X 3 and Y 2, and the output below
        // has X 3 and Y 1.
        NumericMatrix cursor = MockObjects.getMockNumericMatrix(project, "test.add",
            new double[][]{
                {40, 10},
                {12,  8},
                { 3, 16}
        });
        NumericMatrix data = MockObjects.getMockNumericMatrix(project, "test.what",
            new double[][]{
                {30},
                {5},
                {31}
        });

        IFunction function = new Queue();
        function.recalculate(new TestFunctionData(
            new Object[]{"BOTTOM"},
            new Matrix[]{cursor},
            new Matrix[]{data}));

        // BOTTOM keeps each output value first, so X entry 0 becomes 30 followed by the input's 40
        // and 10.
        JUnitMatrices.assertEquals(data.getValues(),
            new double[][]{
                {30, 40, 10},
                {5, 12,  8},
                {31, 3, 16}
        });
    }

    @Test
    public void testSides() throws Exception {
        // TOP puts the 1-high input before the 2-high output; LEFT and RIGHT add columns.
        JUnitMatrices.assertEquals(queue("TOP", new double[][] { { 1, 2 } }), new double[][] { { 3, 1, 2 } });
        // LEFT puts the input entry {3} ahead of the output entry {1}, and RIGHT puts it after.
        JUnitMatrices.assertEquals(queue("LEFT", new double[][] { { 1 } }), new double[][] { { 3 }, { 1 } });
        JUnitMatrices.assertEquals(queue("RIGHT", new double[][] { { 1 } }), new double[][] { { 1 }, { 3 } });
        // UP is not one of the four recognised sides, so recalculate throws before writing
        // anything.
        Assert.assertThrows(FunctionCalculationException.class, () -> queue("UP", new double[][] { { 1 } }));
    }

    /**
     * Builds a fresh project with the given values as the output and the single value 3 as the
     * input, runs Queue for the side, and returns the grown output.
     */
    private static double[][] queue(String side, double[][] values) throws Exception {
        Project p = MockObjects.getMockProject();
        NumericMatrix out = MockObjects.getMockNumericMatrix(p, "out", values);
        new Queue().recalculate(new TestFunctionData(new Object[] { side },
            new Matrix[] { MockObjects.getMockNumericMatrix(p, "in", new double[][] { { 3 } }) }, new Matrix[] { out }));
        return out.getValues();
    }
}
