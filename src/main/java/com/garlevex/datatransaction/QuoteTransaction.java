package com.garlevex.datatransaction;

import com.garlevex.service.Quote;
import com.garlevex.service.ServiceHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Cursor over its own copy of a quote list. last is the position current() returns; next() and
 * prev() step from it.
 */
public class QuoteTransaction {
	int index = 0;
	int last = -1;
	private enum LastOperation {
		Next,
		Previous,
		Random
	}
	private LastOperation m_lastOperation = null;
	private ArrayList<Quote> m_mainList;
		
	public QuoteTransaction() {
		m_mainList = new ArrayList<Quote>();
		if (ServiceHelper.Instance().GetQuotes() != null)
		{
			m_mainList.addAll(ServiceHelper.Instance().GetQuotes());
		}
	}

	public QuoteTransaction(ArrayList<Quote> list) throws Exception {
		m_mainList = new ArrayList<Quote>();
		if (list == null) {
			throw new Exception("List is NULL");
		}
		m_mainList.addAll(list);
	}

	public QuoteTransaction(List<Quote> list) throws Exception {
		m_mainList = new ArrayList<Quote>();
		if (list == null) {
			throw new Exception("List is NULL");
		}
		m_mainList.addAll(list);
	}
	
	/**
	 * Makes the quote with the given id the current one, so that next() and
	 * prev() navigate from it.
	 * 
	 * @param id
	 * @return
	 */
	public Quote getById(int id) {
		// The loop does not stop at a match, so with duplicate ids the last one wins; with no
		// match index and last keep their old values and null is returned.
		boolean found = false;
		for (int i = 0; i < m_mainList.size(); i++) {
			Quote item = m_mainList.get(i);
			if (item.getId() == id) {
				this.index = i;
				this.last = this.index;
				found = true;
			}
		}
		m_lastOperation = null;
		// Keeps last inside the list.
		if (this.last>= m_mainList.size()) this.last=  m_mainList.size() -1;
		return found ? m_mainList.get(this.last) : null;
	}

	public Quote getRandon() {
		int size = m_mainList.size();
		int r = -1;
		Random random = new Random();
		// one generator is drawn until the index differs from the one shown last, unless the
		// list holds a single quote
		while(r < 0 || (r == last && size > 1)) r = random.nextInt(size); 
		
		this.index = r;
		this.last = this.index;
		m_lastOperation = LastOperation.Random; 
		return m_mainList.get(this.index);
	}

	public Quote next() {
		try {
			// Steps from the quote shown last, whichever call showed it.
			this.index = this.last + 1;
			if (hasNext() == false) {
				m_lastOperation = null;
				return null;
			} else {
				m_lastOperation = LastOperation.Next;
				this.last = this.index;
				// Post-increment leaves index one past the quote returned, which is what hasNext()
				// compares against the size.
				return m_mainList.get(this.index++);
			}
		} catch (IndexOutOfBoundsException e) {
		}
		return null;
	}

	public Quote prev() {
		
		try {
			// The pre-decrement below reads the quote before the one shown last.
			this.index = this.last;
			if (hasPrevious() == false) {
				return null;
			}

			m_lastOperation = LastOperation.Previous;
			// Set to the position the pre-decrement below reads.
			this.last = this.index -1;
			return m_mainList.get(--this.index);

		} catch (IndexOutOfBoundsException e) {
		}
		return null;
	}

	public Quote first() {
		index = 0;
		last = 0;
		m_lastOperation = null;
		return m_mainList.get(0);
	}

	public Quote last() {
		index = m_mainList.size()-1;
		last = index;
		m_lastOperation = null;
		return m_mainList.get(index);
	}

	public boolean hasNext() {
		
		if(index < m_mainList.size())
			return true;
		else
			return false;
	
	}

	public boolean hasPrevious() {
		if(index >0)
			return true;
		else
			return false;
	}

	public int nextIndex() {
		return index;
	}

	public int previousIndex() {
		return index -1;
	}

	public Quote current() {
		// last starts at -1, so this throws until some navigation method has run.
		return m_mainList.get(last);
	}

}
