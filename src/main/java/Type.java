/*Abstract class Type; subclass of NamedElement*/
	abstract class Type extends NamedElement implements SystemTypes
	{
	

	

	
		public Type()
		{	super();
			
		}

		/**
		 * Prefixes the type tag to the NamedElement text.
		 */
		public String toString()
		{	String _res_ = "(Type) ";
			return _res_ + super.toString();
		}

		
		
	

	
	

   
}
