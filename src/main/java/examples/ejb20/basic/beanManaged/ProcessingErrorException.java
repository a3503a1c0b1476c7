package examples.ejb20.basic.beanManaged;

/**
 * Thrown when an account cannot do what it is asked, such as withdraw more than its balance.
 */
public class ProcessingErrorException extends Exception
{
	public ProcessingErrorException(String message) {
		super(message);
	}
}
