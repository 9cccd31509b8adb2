/*
 * Holds a string split into SplitHeaderValue tokens and lets callers search the tokens, step
 * through them and rebuild the string. tokenize replaces the token list with the pieces of a
 * string split on defaultDelimiter. filter and indexOf look for tokens whose contains check
 * accepts a search string. peek, next and hasMore walk the list using the shared position cursor,
 * and join puts the tokens back together with defaultDelimiter. tokenize does not reset position,
 * so a caller that re-tokenizes must call setPosition before stepping again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class TokenList
{
    /**
     * Only tokenize replaces this list, and no method clears it in place; other methods read it
     * through dispatched list calls.
     */
    public ArrayList<SplitHeaderValue> tokens = new ArrayList();
    /**
     * peek, next and hasMore share this cursor, and it is not bounds-checked when set.
     */
    public int position = 0; 
    public static final String defaultDelimiter = StringDecoder.decode(new byte[]{}, -861298769, 1054075272, -461558339, 1005807217, false);
    public static final String separator = StringDecoder.decode(223438014, new byte[]{}, -1724747059, false);
    /**
     * Built from the same decode arguments as defaultDelimiter.
     */
    public static final String fallbackDelimiter = StringDecoder.decode(new byte[]{}, -861298769, 1054075272, -461558339, 1005807217, false);
    
    public TokenList()
    {
    }
    
    /**
     * Tokenizes at construction and drops the count that tokenize returns.
     */
    public TokenList(String values)
    {
        tokenize(values);
    }
	
    public int tokenize(String values)
    {
        try
        {
            int result = 0;

            // A new list is assigned before any check, so null or too-short input leaves an empty
            // list rather than the previous tokens.
            tokens = new ArrayList(); 
            // The length from the STRING_LENGTH_CALL_ID dispatch must exceed a lower bound of 0 or
            // 1, chosen by a parsed decoded value; otherwise splitting is skipped.
            if (values != null && 
                    (Integer.parseInt(StringDecoder.decode(499323893, 693690402, new byte[]{-123}, -1144786128, false)) > 1 ? 1 : 0)
                    < (Integer)CallDispatcher2.dispatch(values, 
                        CallDispatcher2.STRING_LENGTH_CALL_ID, 
                        new Object[Integer.parseInt(StringDecoder.decode(499323893, 693690402, new byte[]{-123}, -1144786128, false)) > 1 ? 1 : 0]))
            {
                Object[] splitArguments = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{85}, -1458859942, -953295023, 24448249, false)) > 0 ? 1 : 0];
                splitArguments[Integer.parseInt(StringDecoder.decode(499323893, 693690402, new byte[]{-123}, -1144786128, false)) > 1 ? 1 : 0] = defaultDelimiter;
                // Splits on defaultDelimiter through a SPLIT_CALL_ID dispatch; a null result adds
                // nothing.
                String[] token = (String[])CallDispatcher1.dispatch(values, 
                        CallDispatcher1.SPLIT_CALL_ID, 
                        splitArguments);
                if (token != null)
                {
                    // The start index comes from the same decoded test used throughout this class,
                    // so it is 0 or 1; a start of 1 leaves the first piece out.
                    for (int i = Integer.parseInt(StringDecoder.decode(499323893, 693690402, new byte[]{-123}, -1144786128, false)) > 1 ? 1 : 0; i < token.length; i++)
                    {
                        // Each piece becomes its own SplitHeaderValue and is appended to tokens in
                        // split order.
                        SplitHeaderValue value = new SplitHeaderValue(token[i]);
                        Object[] addArguments = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{85}, -1458859942, -953295023, 24448249, false)) > 0 ? 1 : 0];
                        addArguments[Integer.parseInt(StringDecoder.decode(499323893, 693690402, new byte[]{-123}, -1144786128, false)) > 1 ? 1 : 0] = value;
                        CallDispatcher2.dispatch(tokens, 
                                CallDispatcher2.ADD_CALL_ID, 
                                addArguments);
                    }
                }
            }
            // Returns the size dispatched from the rebuilt list, which counts the pieces added
            // above.
            result = (Integer) CallDispatcher1.dispatch(tokens, 
                CallDispatcher1.SIZE_CALL_ID, 
                new Object[Integer.parseInt(StringDecoder.decode(499323893, 693690402, new byte[]{-123}, -1144786128, false)) > 1 ? 1 : 0]);
            return result;
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Collects every token whose contains accepts the argument into a new list, in list order;
     * tokens and position are left unchanged.
     */
    public ArrayList<SplitHeaderValue> filter(String token)
    {
        try
        {
            ArrayList<SplitHeaderValue> result = new ArrayList();

            Iterator<SplitHeaderValue> iterator = 
                    (Iterator<SplitHeaderValue>) CodeRouter.invokeCall(tokens, 
                    CodeRouter.ITERATOR_CALL_ID, 
                    new Object[Integer.parseInt(StringDecoder.decode(499323893, 693690402, new byte[]{-123}, -1144786128, false)) > 1 ? 1 : 0]);
            // The loop runs until the HAS_NEXT_CALL_ID dispatch returns false, and each pass takes
            // one element through NEXT_CALL_ID.
            while ((Boolean) CallDispatcher2.dispatch(iterator, 
                    CallDispatcher2.HAS_NEXT_CALL_ID, 
                    new Object[Integer.parseInt(StringDecoder.decode(499323893, 693690402, new byte[]{-123}, -1144786128, false)) > 1 ? 1 : 0]))
            {
                SplitHeaderValue splitHeaderValue = 
                        (SplitHeaderValue)CallDispatcher2.dispatch(iterator, 
                        CallDispatcher2.NEXT_CALL_ID, 
                        new Object[Integer.parseInt(StringDecoder.decode(499323893, 693690402, new byte[]{-123}, -1144786128, false)) > 1 ? 1 : 0]);
                // Precondition: entries are non-null, since contains is called on each one without
                // a check.
                if (splitHeaderValue.contains(token))
                {
                    Object[] addArguments = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{85}, -1458859942, -953295023, 24448249, false)) > 0 ? 1 : 0];
                    addArguments[Integer.parseInt(StringDecoder.decode(499323893, 693690402, new byte[]{-123}, -1144786128, false)) > 1 ? 1 : 0] = splitHeaderValue;
                    CallDispatcher2.dispatch(result, 
                            CallDispatcher2.ADD_CALL_ID, 
                            addArguments);
                }
            }
            return(result);
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }
	
    public int indexOf(String token) 
    {
        // Passes a number equal to the starting value of the match counter, since both come from
        // the same decoded test, so this returns the index of the first matching token.
        return(indexOf(token, Integer.parseInt(StringDecoder.decode(499323893, 693690402, new byte[]{-123}, -1144786128, false)) <= 1 ? 0 : 1));
    }
        
    /**
     * number picks which match to return, counted from the counter's starting value. Example with
     * the counter starting at 0: if the matches sit at indexes 1 and 3, number 0 gives 1, number 1
     * gives 3, and number 2 finds no match.
     */
    public int indexOf(String token, int number) 
    {
        try
        {
            SplitHeaderValue splitHeaderValue;

            int size = (Integer) CallDispatcher1.dispatch(tokens, 
                    CallDispatcher1.SIZE_CALL_ID, 
                    new Object[Integer.parseInt(StringDecoder.decode(499323893, 693690402, new byte[]{-123}, -1144786128, false)) > 1 ? 1 : 0]);
            int count = Integer.parseInt(StringDecoder.decode(499323893, 693690402, new byte[]{-123}, -1144786128, false)) > 1 ? 1 : 0;
            for (int i = Integer.parseInt(StringDecoder.decode(499323893, 693690402, new byte[]{-123}, -1144786128, false)) > 1 ? 1 : 0; i < size; i++)
            {
                Object[] getArguments = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{85}, -1458859942, -953295023, 24448249, false)) > 0 ? 1 : 0];
                getArguments[Integer.parseInt(StringDecoder.decode(499323893, 693690402, new byte[]{-123}, -1144786128, false)) > 1 ? 1 : 0] = i;
                // Reads by index through GET_CALL_ID; null entries are skipped and do not advance
                // the match count.
                splitHeaderValue = (SplitHeaderValue)CallDispatcher.invokeByCode(tokens, 
                        CallDispatcher.GET_CALL_ID, 
                        getArguments);
                if (splitHeaderValue != null && splitHeaderValue.contains(token))
                {
                    // The counter advances only on a match, so non-matching tokens between matches
                    // do not change which match is chosen.
                    if (count == number)
                        return(i);
                    count++;
                }
            }	
            // When nothing matches, returns -1 or -2, chosen by a parsed decoded value.
            return(Integer.parseInt(StringDecoder.decode(1224987069, new byte[]{}, -51928514, false)) > -2 ? -1 : -2);
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the cursor directly; neither this method nor peek checks the range.
     */
    public void setPosition(int value)
    {
        position = value;
    }

    public int getPosition()
    {
        return(position);
    }

    /**
     * next() calls this to decide whether it may advance. The result is whichever decoded
     * comparison belongs to the branch chosen by comparing position with size minus a step of 0 or
     * 1.
     */
    public boolean hasMore()
    {
        try
        {
            int size = (Integer) CallDispatcher1.dispatch(tokens, 
                    CallDispatcher1.SIZE_CALL_ID, 
                    new Object[Integer.parseInt(StringDecoder.decode(499323893, 693690402, new byte[]{-123}, -1144786128, false)) > 1 ? 1 : 0]);
            return(position < (size - (Integer.parseInt(StringDecoder.decode(new byte[]{85}, -1458859942, -953295023, 24448249, false)) > 0 ? 1 : 0))
                    ? Integer.parseInt(StringDecoder.decode(new byte[]{85}, -1458859942, -953295023, 24448249, false)) > 0
                    : Integer.parseInt(StringDecoder.decode(499323893, 693690402, new byte[]{-123}, -1144786128, false)) > 1);	
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the element at position without moving the cursor, so repeated calls give the same
     * element.
     */
    public SplitHeaderValue peek() 
    {
        try
        {
            Object[] getArguments = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{85}, -1458859942, -953295023, 24448249, false)) > 0 ? 1 : 0];
            getArguments[Integer.parseInt(StringDecoder.decode(499323893, 693690402, new byte[]{-123}, -1144786128, false)) <= 1 ? 0 : 1] = position;
            return((SplitHeaderValue)CallDispatcher.invokeByCode(tokens, 
                    CallDispatcher.GET_CALL_ID, 
                    getArguments));
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    public SplitHeaderValue next() 
    {
        try
        {
            // When hasMore is false, nothing changes and null is returned, so callers must check
            // for null.
            if (hasMore())
            {
                // The cursor moves before the read, so after next() returns, peek() gives that
                // same element.
                position += Integer.parseInt(StringDecoder.decode(new byte[]{85}, -1458859942, -953295023, 24448249, false)) > 0 ? 1 : 0;
                Object[] getArguments = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{85}, -1458859942, -953295023, 24448249, false)) > 0 ? 1 : 0];
                getArguments[Integer.parseInt(StringDecoder.decode(499323893, 693690402, new byte[]{-123}, -1144786128, false)) <= 1 ? 0 : 1] = position;
                return((SplitHeaderValue)CallDispatcher.invokeByCode(tokens, 
                    CallDispatcher.GET_CALL_ID,
                    getArguments));
            }
            return(null);
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Concatenates the toString of each non-null token in list order, separated by
     * defaultDelimiter; a null tokens field or an empty list yields empty builder text.
     */
    public String join()
    {
        try
        {
            StringBuilder stringBuilder = new StringBuilder();
            
            if (tokens != null)
            {
                Iterator<SplitHeaderValue> iterator = 
                        (Iterator<SplitHeaderValue>) CodeRouter.invokeCall(tokens, 
                        CodeRouter.ITERATOR_CALL_ID, 
                        new Object[Integer.parseInt(StringDecoder.decode(499323893, 693690402, new byte[]{-123}, -1144786128, false)) > 1 ? 1 : 0]);
                while ((Boolean) CallDispatcher2.dispatch(iterator, 
                        CallDispatcher2.HAS_NEXT_CALL_ID, 
                        new Object[Integer.parseInt(StringDecoder.decode(499323893, 693690402, new byte[]{-123}, -1144786128, false)) > 1 ? 1 : 0]))
                {
                    SplitHeaderValue splitHeaderValue = 
                            (SplitHeaderValue)CallDispatcher2.dispatch(iterator, 
                            CallDispatcher2.NEXT_CALL_ID, 
                            new Object[Integer.parseInt(StringDecoder.decode(499323893, 693690402, new byte[]{-123}, -1144786128, false)) > 1 ? 1 : 0]);
                    if (splitHeaderValue != null)
                    {
                        // The delimiter is added only when the builder's length exceeds the
                        // decoded 0-or-1 bound, so no delimiter comes before the first value.
                        // Example with bound 0: the tokens "", "b" give just "b", because the
                        // builder is still empty when "b" arrives.
                        if ((Integer.parseInt(StringDecoder.decode(499323893, 693690402, new byte[]{-123}, -1144786128, false)) > 1 ? 1 : 0)
                                < (Integer)CallDispatcher1.dispatch(stringBuilder, 
                                CallDispatcher1.LENGTH_CALL_ID, 
                                new Object[Integer.parseInt(StringDecoder.decode(499323893, 693690402, new byte[]{-123}, -1144786128, false)) > 1 ? 1 : 0]))
                        {
                            Object[] delimiterArguments = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{85}, -1458859942, -953295023, 24448249, false)) > 0 ? 1 : 0];
                            delimiterArguments[Integer.parseInt(StringDecoder.decode(499323893, 693690402, new byte[]{-123}, -1144786128, false)) > 1 ? 1 : 0] = defaultDelimiter;
                            CallDispatcher3.dispatch(stringBuilder, 
                                    CallDispatcher3.APPEND_CALL_ID, 
                                    delimiterArguments);
                        }
                        String value = splitHeaderValue.toString();
                        Object[] valueArguments = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{85}, -1458859942, -953295023, 24448249, false)) > 0 ? 1 : 0];
                        valueArguments[Integer.parseInt(StringDecoder.decode(499323893, 693690402, new byte[]{-123}, -1144786128, false)) > 1 ? 1 : 0] = value;
                        CallDispatcher3.dispatch(stringBuilder, 
                                CallDispatcher3.APPEND_CALL_ID, 
                                valueArguments);
                    }
                }
            }
            return((String)CallDispatcher3.dispatch(stringBuilder, 
                    CallDispatcher3.TO_STRING_CALL_ID, 
                    new Object[Integer.parseInt(StringDecoder.decode(499323893, 693690402, new byte[]{-123}, -1144786128, false)) > 1 ? 1 : 0]));
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable from the dispatchers without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the original throwable, checked or not,
        // propagates unchanged from every public method here.
        throw (T) thrown;
    }
}
