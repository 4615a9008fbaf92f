/*
 * Carries a login response as a BaseResult subclass whose result holds a ResultEntity with the
 * logged-in Member and an optional Employee and Merchant. Callers set and read the entity through
 * plain accessors. clone on the entity gives a copy built field by field, so the copy does not
 * share these three objects with the stored entity.
 */
package com.solrolor.baonahao_school.api.result;

import cn.aft.tools.Predictor;

import com.solrolor.baonahao.school.dao.Employee;
import com.solrolor.baonahao.school.dao.Member;
import com.solrolor.baonahao.school.dao.Merchant;

@Deprecated
public class LoginResult extends BaseResult {
	/**
	 * Null until setResult is called, and toString then prints result=null.
	 */
	private ResultEntity result;

	public ResultEntity getResult() {
		return result;
	}

	public void setResult(ResultEntity result) {
		this.result = result;
	}

	@Override
	public String toString() {
		// The concatenation calls ResultEntity's toString, which that class does not override, so
		// the text shows Object's class name and hash form rather than any member data.
		return "LoginResult{" +
				"result=" + result +
				'}';
	}

	/**
	 * Static nested, so it can be created without a LoginResult. The setters only store the
	 * references they get, so a Member passed in stays shared with the caller until clone copies
	 * it.
	 */
	public static class ResultEntity implements Cloneable {
		private Member member;

		private Employee employee;

		private Merchant merchant;

		public Member getMember() {
			return member;
		}

		public void setMember(Member member) {
			this.member = member;
		}

		public Employee getEmployee() {
			return employee;
		}

		public void setEmployee(Employee employee) {
			this.employee = employee;
		}

		public Merchant getMerchant() {
			return merchant;
		}

		public void setMerchant(Merchant merchant) {
			this.merchant = merchant;
		}

		/**
		 * super.clone builds a new ResultEntity without running a constructor; member, and merchant
		 * and employee when set, are then replaced by new objects holding the listed values of this
		 * entity's ones, so changing the clone leaves this entity as it is. It cannot throw
		 * CloneNotSupportedException here because the class implements Cloneable, but the throws
		 * clause still makes every caller handle it.
		 * Precondition: member must be set. It is read with no guard, so a null member throws
		 * NullPointerException at the first call.
		 */
		@Override
		public ResultEntity clone() throws CloneNotSupportedException {
			// Object.clone copies all three references unchanged. At this point entity.merchant
			// and entity.employee still point at this entity's objects, so the checks below test
			// this entity's values, and the copies are read from those same objects.
			ResultEntity entity= (ResultEntity) super.clone();
			// Replaced first, so the clone never holds this entity's Member. Each field is copied
			// by its own setter call, so any Member field without a line below keeps the default
			// of a new Member in the copy.
			entity.member = new Member();
			entity.member.setId(member.getId());
			entity.member.setIn_type(member.getIn_type());
			entity.member.setPhone(member.getPhone());
			entity.member.setType(member.getType());
			entity.member.setPassword(member.getPassword());
			entity.member.setAccount(member.getAccount());
			entity.member.setRealname(member.getRealname());
			entity.member.setNickname(member.getNickname());
			entity.member.setEmail(member.getEmail());
			entity.member.setSex(member.getSex());
			entity.member.setSite_id(member.getSite_id());
			entity.member.setAvatar(member.getAvatar());
			entity.member.setToken(member.getToken());
			entity.member.setSignature(member.getSignature());
			entity.member.setCreator_id(member.getCreator_id());
			entity.member.setCreated(member.getCreated());
			entity.member.setModifier_id(member.getModifier_id());
			entity.member.setModified(member.getModified());
			entity.member.setIs_usable(member.getIs_usable());
			entity.member.setIs_delete(member.getIs_delete());
			entity.member.setData_enter_type(member.getData_enter_type());
			// merchant is optional. This block runs only when Predictor.isNotNull accepts
			// entity.merchant, and otherwise the clone's merchant stays null.
			if (Predictor.isNotNull(entity.merchant)) {
				// As with member, each Merchant field needs its own setter call here, and one left
				// out keeps whatever a new Merchant starts with.
				entity.merchant = new Merchant();
				entity.merchant.setId(merchant.getId());
				entity.merchant.setName(merchant.getName());
				entity.merchant.setIs_auth(merchant.getIs_auth());
				entity.merchant.setLogo(merchant.getLogo());
				entity.merchant.setMember_id(merchant.getMember_id());
				entity.merchant.setPlatform_id(merchant.getPlatform_id());
				entity.merchant.setType(merchant.getType());
				entity.merchant.setBusiness_type(merchant.getBusiness_type());
				entity.merchant.setLeal_person(merchant.getLeal_person());
				entity.merchant.setDocument_type(merchant.getDocument_type());
				entity.merchant.setDocument_code(merchant.getDocument_code());
				entity.merchant.setDocument_img(merchant.getDocument_img());
				entity.merchant.setId_card_img(merchant.getId_card_img());
				entity.merchant.setProvince_id(merchant.getProvince_id());
				entity.merchant.setCity_id(merchant.getCity_id());
				entity.merchant.setDistrict_id(merchant.getDistrict_id());
				entity.merchant.setCampus_number(merchant.getCampus_number());
				entity.merchant.setStudent_scale(merchant.getStudent_scale());
				entity.merchant.setPhone(merchant.getPhone());
				entity.merchant.setEmail(merchant.getEmail());
				entity.merchant.setQq(merchant.getQq());
				entity.merchant.setAddress(merchant.getAddress());
				entity.merchant.setDomain(merchant.getDomain());
				entity.merchant.setPosition(merchant.getPosition());
				entity.merchant.setDescribe(merchant.getDescribe());
				entity.merchant.setReason(merchant.getReason());
				entity.merchant.setIs_recommend(merchant.getIs_recommend());
				entity.merchant.setBrowse_number(merchant.getBrowse_number());
				entity.merchant.setLabel(merchant.getLabel());
				entity.merchant.setCreator_id(merchant.getCreator_id());
				entity.merchant.setCreated(merchant.getCreated());
				entity.merchant.setModifier_id(merchant.getModifier_id());
				entity.merchant.setModified(merchant.getModified());
				entity.merchant.setIs_usable(merchant.getIs_usable());
				entity.merchant.setIs_delete(merchant.getIs_delete());
				entity.merchant.setIs_test(merchant.getIs_test());
				entity.merchant.setComprehensive_sort_value(merchant.getComprehensive_sort_value());
				entity.merchant.setStar_sort_values(merchant.getStar_sort_values());
				entity.merchant.setShort_name(merchant.getShort_name());
			}
			// Same pattern as merchant: the check sees the reference copied from this entity. With
			// no employee set, no Employee is created and the clone's employee stays null.
			if(Predictor.isNotNull(entity.employee)){
				entity.employee = new Employee();
				entity.employee.setId(employee.getId());
				entity.employee.setMember_id(employee.getMember_id());
				entity.employee.setMerchant_id(employee.getMerchant_id());
				entity.employee.setPlatform_id(employee.getPlatform_id());
				entity.employee.setType(employee.getType());
				entity.employee.setAccount(employee.getAccount());
				entity.employee.setRealname(employee.getRealname());
				entity.employee.setCreator_id(employee.getCreator_id());
				entity.employee.setCreated(employee.getCreated());
				entity.employee.setModifier_id(employee.getModifier_id());
				entity.employee.setModifier(employee.getModifier());
				entity.employee.setIs_usable(employee.getIs_usable());
				entity.employee.setIs_delete(employee.getIs_delete());
			}
			// In the result, member is always a new object, while merchant and employee are new
			// exactly when this entity had them and null otherwise.
			return entity;
		}
	}
}
