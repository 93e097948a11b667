/*
 * Drives MultiDirectional the way a host would: each loop pass reads the proposed point from
 * cost.in, computes its cost and writes it into cost.out, until the final matrix is filled.
 * Optimizer entries 2 to 5 are left null, so the library's default multidirectional settings are
 * used. The assertions check evaluation counts and final cost for the Rosenbrock and
 * four-dimensional Powell functions.
 */
package melrotra.fun.sys.mathstat.optimization;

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

public class MultiDirectionalTest {

  @Test
  public void testRecalculate2() throws ArgumentException, FunctionCalculationException, ProjectException {
    Project project = MockObjects.getMockProject();

    NumericMatrix vertixA = MockObjects.getMockNumericMatrix(project, "vertexA", new double[][] { { -1.2, 1 } });
    NumericMatrix vertixB = MockObjects.getMockNumericMatrix(project, "vertexb", new double[][] { { 3.5, -2.3 } });
    // The first call reads no cost, so this starting value is never passed to the optimizer.
    double initialCost = Double.MAX_VALUE;
    NumericMatrix costIn = MockObjects.getMockCalculatedNumericMatrix(project, "cost.in");
    NumericMatrix finalOut = MockObjects.getMockCalculatedNumericMatrix(project, "final");
    MultiDirectional f = new MultiDirectional();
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
    double fres = CostCalc.calcCostRosenbrock(finalOut.getValues()[0]);
    Assert.assertTrue(f.getEvaluation() > 60);
    // The Rosenbrock minimum is 0, at (1, 1); only a tolerance of 0.2 is required here.
    Assert.assertEquals(0, fres, 2e-1);
  }

  @Test
  public void testRecalculate4() throws ArgumentException, FunctionCalculationException, ProjectException {
    Project project = MockObjects.getMockProject();

    NumericMatrix vertixA = MockObjects.getMockNumericMatrix(project, "vertexA", new double[][] { { 3, -1, 0, 1 } });
    NumericMatrix vertixB = MockObjects.getMockNumericMatrix(project, "vertexb", new double[][] { { 4, 0, 1, 2 } });
    double initialCost = Double.MAX_VALUE;
    NumericMatrix costIn = MockObjects.getMockCalculatedNumericMatrix(project, "cost.in");
    NumericMatrix finalOut = MockObjects.getMockCalculatedNumericMatrix(project, "final");
    MultiDirectional f = new MultiDirectional();
    NumericMatrix costOut = MockObjects.getMockNumericMatrix(project, "cost.out", new double[][] { { initialCost } });

    do {
      Object[] params = new Object[6];
      params[0] = 1000d;
      params[1] = 1e-3;
      f.recalculate(new TestFunctionData(params,
          new Matrix[] { vertixA, vertixB, costOut },
          new Matrix[] { costIn, finalOut }));
      double f1 = CostCalc.calcCostPowell(costIn.getValues()[0]);
      costOut.setValuesAndNotify(new double[][] { { f1 } });
    } while (finalOut.getValues() == null);
    double fres = CostCalc.calcCostPowell(finalOut.getValues()[0]);
    // Expects the search to use more than 850 of its 1000 evaluations and to stop with a Powell
    // cost still above 0.015, short of the minimum 0.
    Assert.assertTrue(f.getEvaluation() > 850);
    Assert.assertTrue(fres > 1.5e-2);
  }
}
