/*
 * Runs NelderMead in the feedback loop a host would use, reading each proposed point from the
 * first output and feeding its cost back through the third input, on the Rosenbrock and
 * four-dimensional Powell functions. Besides the result and evaluation count, it checks that a
 * finished search leaves no worker thread running, and that changing a vertex or reaching the
 * evaluation limit starts a new search.
 */
package melrotra.fun.sys.mathstat.optimization;

import java.util.Set;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.NumericMatrix;
import melrotra.item.project.Project;
import melrotra.item.project.ProjectException;
import melrotra.test.MockObjects;
import melrotra.test.TestFunctionData;

import org.junit.Assert;
import org.junit.Test;

public class NelderMeadTest {

  @Test
  public void testRecalculate2() throws ArgumentException, FunctionCalculationException, ProjectException,
      InterruptedException {
    // Threads alive before the test are excluded from the check at the end.
    Set<Thread> before = Thread.getAllStackTraces().keySet();
    Project project = MockObjects.getMockProject();

    NumericMatrix vertixA = MockObjects.getMockNumericMatrix(project, "vertexA", new double[][] { { -1.2, 1 } });
    NumericMatrix vertixB = MockObjects.getMockNumericMatrix(project, "vertexb", new double[][] { { 3.5, -2.3 } });
    double initialCost = Double.MAX_VALUE;
    NumericMatrix costIn = MockObjects.getMockCalculatedNumericMatrix(project, "cost.in");
    NumericMatrix finalOut = MockObjects.getMockCalculatedNumericMatrix(project, "final");
    NelderMead f = new NelderMead();
    NumericMatrix costOut = MockObjects.getMockNumericMatrix(project, "cost.out", new double[][] { { initialCost } });

    do {
      Object[] params = new Object[6];
      params[0] = 100d;
      params[1] = 1e-3;
      f.recalculate(new TestFunctionData(params,
          new Matrix[] { vertixA, vertixB, costOut },
          new Matrix[] { costIn, finalOut }));
      double f1 = CostCalc.calcCostRosenbrock(costIn.getValues()[0]);
      costOut.setValuesAndNotify(new double[][] { { f1 } });
    } while (finalOut.getValues() == null);
    double res[] = finalOut.getValues()[0];
    double fres = CostCalc.calcCostRosenbrock(res);
    Assert.assertTrue(f.getEvaluation() < 50);
    Assert.assertEquals(0, fres, 6e-4);
    // The Rosenbrock minimum is at (1, 1), so each coordinate must lie within 0.05 of 1.
    Assert.assertEquals(1, res[0], 0.5e-1);
    Assert.assertEquals(1, res[1], 0.5e-1);
    // The terminated search leaves no worker thread behind.
    for (Thread t : Thread.getAllStackTraces().keySet())
      if (!before.contains(t) && t.getName().startsWith("pool-")) {
        // The finished search gets shutdown rather than shutdownNow, so its thread is given up to
        // 5 seconds to end.
        t.join(5000);
        Assert.assertFalse(t.isAlive());
      }
  }

  @Test
  public void testRecalculate4() throws ArgumentException, FunctionCalculationException, ProjectException {
    Project project = MockObjects.getMockProject();

    NumericMatrix vertixA = MockObjects.getMockNumericMatrix(project, "vertexA", new double[][] { { 3, -1, 0, 1 } });
    NumericMatrix vertixB = MockObjects.getMockNumericMatrix(project, "vertexb", new double[][] { { 4, 0, 1, 2 } });
    double initialCost = Double.MAX_VALUE;
    NumericMatrix costIn = MockObjects.getMockCalculatedNumericMatrix(project, "cost.in");
    NumericMatrix finalOut = MockObjects.getMockCalculatedNumericMatrix(project, "final");
    NelderMead f = new NelderMead();
    NumericMatrix costOut = MockObjects.getMockNumericMatrix(project, "cost.out", new double[][] { { initialCost } });

    do {
      Object[] params = new Object[6];
      // The limit of 160 must outlast the search, or recalculate throws before finalOut is set.
      params[0] = 160d;
      params[1] = 1e-3;
      f.recalculate(new TestFunctionData(params,
          new Matrix[] { vertixA, vertixB, costOut },
          new Matrix[] { costIn, finalOut }));
      double f1 = CostCalc.calcCostPowell(costIn.getValues()[0]);
      costOut.setValuesAndNotify(new double[][] { { f1 } });
    } while (finalOut.getValues() == null);
    double res[] = finalOut.getValues()[0];
    double fres = CostCalc.calcCostPowell(res);
    Assert.assertTrue(f.getEvaluation() < 150);
    Assert.assertEquals(0, fres, 6e-4);
    // Powell's function has its minimum 0 at the origin; three of the four coordinates are checked
    // within 0.07.
    Assert.assertEquals(0, res[0], 0.7e-1);
    Assert.assertEquals(0, res[1], 0.7e-1);
    Assert.assertEquals(0, res[2], 0.7e-1);
  }

  @Test
  public void testRestartAndLimit() throws Exception {
    Project p = MockObjects.getMockProject();
    NumericMatrix a = MockObjects.getMockNumericMatrix(p, "a", new double[][] { { -1.2, 1 } });
    NumericMatrix x = MockObjects.getMockCalculatedNumericMatrix(p, "x");
    NelderMead f = new NelderMead();
    // At most 2 evaluations; the costs fed in are all 0.
    TestFunctionData d = new TestFunctionData(new Object[] { 2d, 1e-3, null, null, null, null }, new Matrix[] { a,
        MockObjects.getMockNumericMatrix(p, "b", new double[][] { { 3.5, -2.3 } }), MockObjects.getMockNumericMatrix(p, "c", new double[][] { { 0 } }) },
        new Matrix[] { x, MockObjects.getMockCalculatedNumericMatrix(p, "final") });
    // The first call starts a search at evaluation 0; the second counts evaluation 1 and passes
    // cost 0.
    f.recalculate(d);
    f.recalculate(d);
    // A new vertex A starts a new search, whose first point is that vertex.
    a.setValuesAndNotify(new double[][] { { 0, 0 } });
    // The new vertex array fails the sameAs check, so the old search is stopped and a new one
    // starts at evaluation 0.
    f.recalculate(d);
    Assert.assertEquals(0, f.getEvaluation());
    Assert.assertArrayEquals(new double[] { 0, 0 }, x.getValues()[0], 0);
    f.recalculate(d);
    // This third call since the restart reaches evaluation 2, equal to the limit, so it throws.
    Assert.assertThrows(FunctionCalculationException.class, () -> f.recalculate(d));
    // The limit abandons the search, so the next call starts a new one.
    f.recalculate(d);
    Assert.assertEquals(0, f.getEvaluation());
  }
}
