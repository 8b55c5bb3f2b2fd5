/**
 * Abstract base type with no state; toString yields "(Statement) ".
 */
abstract class Statement implements SystemTypes 
{
	public Statement()
	{
	}
	public String toString() 
	{
		String res = "";
		res += "(Statement) ";
		return res;
	}
}
