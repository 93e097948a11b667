package melrotra.fun.sys.mathstat.statutils.by;

import melrotra.fun.sys.mathstat.statutils.cell.GeometricMeanCell;

/**
 * Computes the geometric mean of the input data.
 * 
 */
public class GeometricMeanBy extends AggregateBy
{

  /**
   * One geometric mean per group and per column, via GeometricMeanCell.
   */
  public GeometricMeanBy()
  {
    super(new GeometricMeanCell());
  }
}
